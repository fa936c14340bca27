// Facade: minified okhttp3.Response, handing on to the real response.
package vp;

import java.io.IOException;
import okhttp3.Handshake;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class d0_2 {
    final Response response;

    d0_2(Response response) {
        this.response = response;
    }

    /** code */
    public int h() {
        return response.code();
    }

    /** close */
    public void close() {
        response.close();
    }

    /** body */
    public Body a() {
        ResponseBody body = response.body();
        return body == null ? null : new Body(body);
    }

    /** sentRequestAtMillis */
    public long J() {
        return response.sentRequestAtMillis();
    }

    /** receivedResponseAtMillis */
    public long H() {
        return response.receivedResponseAtMillis();
    }

    /** handshake */
    public Handshake k() {
        return response.handshake();
    }

    /** headers */
    public u_2 s() {
        return new u_2(response.headers());
    }

    @Override
    public String toString() {
        return response.toString();
    }

    /** The minified okhttp3.ResponseBody as the response hands it out (k = string). */
    public static final class Body {
        private final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        /** string */
        public String k() throws IOException {
            return body.string();
        }
    }
}

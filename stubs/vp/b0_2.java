// Facade: minified okhttp3.Request and its Builder, handing on to the real classes.
package vp;

import java.net.URL;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class b0_2 {
    final Request request;

    b0_2(Request request) {
        this.request = request;
    }

    /** newBuilder */
    public a_2 i() {
        return new a_2(request.newBuilder());
    }

    @Override
    public String toString() {
        return request.toString();
    }

    /** Facade: minified okhttp3.Request.Builder. */
    public static final class a_2 {
        private final Request.Builder builder;

        public a_2() {
            this(new Request.Builder());
        }

        a_2(Request.Builder builder) {
            this.builder = builder;
        }

        /** addHeader */
        public a_2 a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** url(String) */
        public a_2 j(String url) {
            builder.url(url);
            return this;
        }

        /** url(URL) */
        public a_2 k(URL url) {
            builder.url(url);
            return this;
        }

        /** post */
        public a_2 g(RequestBody body) {
            builder.post(body);
            return this;
        }

        /** build */
        public b0_2 b() {
            return new b0_2(builder.build());
        }
    }
}

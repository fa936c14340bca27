// Facade: minified okhttp3.OkHttpClient (a = newCall) and its Builder; it is a real OkHttpClient.
package vp;

import okhttp3.OkHttpClient;

public class z_2 extends OkHttpClient {
    public z_2() {
        super();
    }

    z_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    /** newCall */
    public e_2 a(b0_2 request) {
        return new e_2(newCall(request.request));
    }

    /** Facade: minified okhttp3.OkHttpClient.Builder (b = build). */
    public static final class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** build */
        public z_2 b() {
            return new z_2(builder);
        }
    }
}

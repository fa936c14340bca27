// Facade: minified okhttp3.MultipartBody (l = FORM) and its Builder, handing on to the real classes.
package vp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class y_2 {
    /** FORM */
    public static final x_2 l = new x_2(MultipartBody.FORM);

    private y_2() {}

    /** Facade: minified okhttp3.MultipartBody.Builder. */
    public static final class a_2 {
        private final MultipartBody.Builder builder = new MultipartBody.Builder();

        /** setType */
        public a_2 f(x_2 type) {
            builder.setType(type.mediaType);
            return this;
        }

        /** addFormDataPart(name, value) */
        public a_2 a(String name, String value) {
            builder.addFormDataPart(name, value);
            return this;
        }

        /** addFormDataPart(name, filename, body) */
        public a_2 b(String name, String filename, RequestBody body) {
            builder.addFormDataPart(name, filename, body);
            return this;
        }

        /** build */
        public MultipartBody e() {
            return builder.build();
        }
    }
}

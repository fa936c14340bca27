// Facade: minified okhttp3.RequestBody companion (a; i = create$default(mediaType, bytes, offset, byteCount)).
package vp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class c0_2 {
    /** Companion */
    public static final a_2 a = new a_2();

    private c0_2() {}

    /** Facade: the RequestBody companion. */
    public static final class a_2 {
        /** create(contentType, content, offset, byteCount) with Kotlin default arguments (mask bit 4 = offset, bit 8 = byteCount). */
        public static RequestBody i(a_2 companion, x_2 contentType, byte[] content, int offset, int byteCount, int mask, Object marker) {
            if ((mask & 4) != 0) {
                offset = 0;
            }
            if ((mask & 8) != 0) {
                byteCount = content.length;
            }
            MediaType type = contentType == null ? null : contentType.mediaType;
            return RequestBody.create(content, type, offset, byteCount);
        }
    }
}

// Facade: minified okio.ByteString (z = Companion: d = encodeUtf8; D = sha256, n = hex).
package kq;

import okio.ByteString;

public final class h_2 {
    /** Companion */
    public static final Companion z = new Companion();

    public final ByteString bytes;

    public h_2(ByteString bytes) {
        this.bytes = bytes;
    }

    /** sha256 */
    public h_2 D() {
        return new h_2(bytes.sha256());
    }

    /** hex */
    public String n() {
        return bytes.hex();
    }

    public static final class Companion {
        /** encodeUtf8 */
        public h_2 d(String text) {
            return new h_2(ByteString.encodeUtf8(text));
        }
    }
}

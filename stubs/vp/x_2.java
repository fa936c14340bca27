// Facade: minified okhttp3.MediaType (companion e: b = parse), handing on to the real class.
package vp;

import okhttp3.MediaType;

public final class x_2 {
    /** Companion */
    public static final a_2 e = new a_2();

    final MediaType mediaType;

    x_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && mediaType.equals(((x_2) other).mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    /** Facade: the MediaType companion. */
    public static final class a_2 {
        /** toMediaTypeOrNull / parse */
        public x_2 b(String value) {
            MediaType parsed = MediaType.parse(value);
            return parsed == null ? null : new x_2(parsed);
        }
    }
}

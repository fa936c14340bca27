// Facade: minified okhttp3.CacheControl (companion n: b = parse(headers)), handing on to the real class.
package vp;

import okhttp3.CacheControl;

public final class d_2 {
    /** Companion */
    public static final a_2 n = new a_2();

    final CacheControl cacheControl;

    d_2(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }

    /** Facade: the CacheControl companion. */
    public static final class a_2 {
        /** parse(headers) */
        public d_2 b(u_2 headers) {
            return new d_2(CacheControl.parse(headers.headers));
        }
    }
}

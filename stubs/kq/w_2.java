// Facade: minified okio.Okio (d = buffer(Source)).
package kq;

import okio.Okio;
import okio.Source;

public final class w_2 {
    private w_2() {}

    /** buffer(source) */
    public static g_2 d(Source source) {
        return new g_2(Okio.buffer(source));
    }
}

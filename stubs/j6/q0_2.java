// Facade: minified androidx.media3.common.util.Util (h = castNonNull).
package j6;

import androidx.media3.common.util.Util;

public final class q0_2 {
    private q0_2() {}

    /** castNonNull */
    public static <T> T h(T value) {
        return Util.castNonNull(value);
    }
}

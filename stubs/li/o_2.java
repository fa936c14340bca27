// Facade: minified androidx.media3.common.util.Assertions (n = checkNotNull, s = checkState), handing on to media3.
package li;

import androidx.media3.common.util.Assertions;

public final class o_2 {
    private o_2() {}

    /** checkNotNull */
    public static <T> T n(T reference) {
        return Assertions.checkNotNull(reference);
    }

    /** checkState */
    public static void s(boolean expression) {
        Assertions.checkState(expression);
    }
}

// Facade: Guava's Preconditions under the name that the minified Guava Futures uses.
package util;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkState(boolean expression, String template, Object arg) {
        Preconditions.checkState(expression, template, arg);
    }
}

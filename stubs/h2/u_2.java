// Facade: androidx.compose.runtime.ComposerKt under the minified name h2.u_2 (L = isTraceInProgress, U = traceEventStart, T = traceEventEnd).
package h2;

import androidx.compose.runtime.ComposerKt;

public final class u_2 {
    private u_2() {
    }

    public static boolean L() {
        return ComposerKt.isTraceInProgress();
    }

    public static void U(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void T() {
        ComposerKt.traceEventEnd();
    }
}

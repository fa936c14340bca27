// Facade: androidx.compose.runtime.ComposerKt (trace calls) under the short name h2.ComposerKt, also by its minified member names (same class as h2.u_2).
package h2;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static boolean isTraceInProgress() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }

    /** isTraceInProgress under its minified name */
    public static boolean L() {
        return isTraceInProgress();
    }

    /** traceEventStart under its minified name */
    public static void U(int key, int dirty1, int dirty2, String info) {
        traceEventStart(key, dirty1, dirty2, info);
    }

    /** traceEventEnd under its minified name */
    public static void T() {
        traceEventEnd();
    }
}

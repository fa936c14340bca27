// Facade: androidx.compose.runtime.RecomposeScopeImplKt under the minified name h2.y2_2 (a = updateChangedFlags).
package h2;

public final class y2_2 {
    private y2_2() {
    }

    public static int a(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

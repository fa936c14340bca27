// Facade: androidx.compose.runtime.internal.ComposableLambdaKt under the minified name p2.h_2 (b = composableLambdaInstance).
package p2;

public final class h_2 {
    private h_2() {
    }

    public static ComposableLambdaKt.Lambda b(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}

// Facade: kotlin.ranges.RangesKt under the minified name xo.j_2 (e = coerceAtLeast).
package xo;

public final class j_2 {
    private j_2() {
    }

    public static int e(int value, int minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }
}

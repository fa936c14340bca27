// Facade: kotlin.TuplesKt under the minified name fo.v_2 (a = to).
package fo;

public final class v_2 {
    private v_2() {
    }

    public static <A, B> o_2<A, B> a(A first, B second) {
        return new o_2<>(kotlin.TuplesKt.to(first, second));
    }
}

// Facade: minified androidx.core.util.Pair (same class as d5.Pair).
package d5;

public class c_2<F, S> extends Pair<F, S> {
    public c_2(F first, S second) {
        super(first, second);
    }

    /** create */
    public static <A, B> c_2<A, B> a(A first, B second) {
        return new c_2<>(first, second);
    }
}

// Facade: androidx.core.util.Pair under the minified package d5 (fields a/b = first/second); d5.c_2 is the same class.
package d5;

public class Pair<F, S> extends androidx.core.util.Pair<F, S> {
    public final F a;
    public final S b;

    public Pair(F first, S second) {
        super(first, second);
        this.a = first;
        this.b = second;
    }

    /** create */
    public static <A, B> c_2<A, B> a(A first, B second) {
        return new c_2<>(first, second);
    }
}

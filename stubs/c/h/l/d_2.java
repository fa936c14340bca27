// Facade: androidx.core.util.Pair under its older minified name c.h.l.d_2.
package c.h.l;

public class d_2<F, S> extends d5.c_2<F, S> {
    public d_2(F first, S second) {
        super(first, second);
    }

    /** create */
    public static <A, B> d_2<A, B> a(A first, B second) {
        return new d_2<>(first, second);
    }
}

// Facade: androidx.core.util.Pair under the minified name n7.b_2 (the same class as d5.Pair).
package n7;

public class b_2<F, S> extends d5.Pair<F, S> {
    public b_2(F first, S second) {
        super(first, second);
    }
}

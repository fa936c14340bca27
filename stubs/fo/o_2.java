// Facade: kotlin.Pair under the minified name fo.o_2; holds a real kotlin.Pair.
package fo;

public final class o_2<A, B> {
    final kotlin.Pair<A, B> pair;

    o_2(kotlin.Pair<A, B> pair) {
        this.pair = pair;
    }

    public kotlin.Pair<A, B> toPair() {
        return pair;
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}

// Facade: kotlin.jvm.functions.Function1 under the minified name if_.l_2, whose invoke is named c.
package if_;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R c(P1 p1) {
        return invoke(p1);
    }
}

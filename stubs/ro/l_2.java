// Facade: kotlin.jvm.functions.Function1 under the minified name ro.l_2; every value is a real Function1.
package ro;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

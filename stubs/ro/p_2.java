// Facade: kotlin.jvm.functions.Function2 under the minified name ro.p_2 (same class as ro.Function2).
package ro;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}

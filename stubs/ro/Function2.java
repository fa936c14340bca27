// Facade: kotlin.jvm.functions.Function2 under the short name ro.Function2; every value is a real Function2.
package ro;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

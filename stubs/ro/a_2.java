// Facade: kotlin.jvm.functions.Function0 under the minified name ro.a_2; every value is a real Function0.
package ro;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}

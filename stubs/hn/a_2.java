// Facade: minified name of RxJava 2 Function (apply keeps its name).
package hn;

@FunctionalInterface
public interface a_2<T, R> extends io.reactivex.functions.Function<T, R> {
}

// Facade: minified name of RxJava 2 Predicate (test keeps its name).
package hn;

@FunctionalInterface
public interface b_2<T> extends io.reactivex.functions.Predicate<T> {
}

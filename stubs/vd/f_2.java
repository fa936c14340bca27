// Facade: an older minified name of RxJava 3 Consumer (a = accept).
package vd;

@FunctionalInterface
public interface f_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}

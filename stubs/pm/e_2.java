// Facade: minified name of RxJava 3 Consumer (a = accept).
package pm;

@FunctionalInterface
public interface e_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void a(T t) throws Throwable;

    @Override
    default void accept(T t) throws Throwable {
        a(t);
    }
}

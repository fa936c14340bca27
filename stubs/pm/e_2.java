// Facade: minified name of RxJava 3 Consumer (a = accept).
package pm;

@FunctionalInterface
public interface e_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    default void a(T t) throws Throwable {
        accept(t);
    }
}

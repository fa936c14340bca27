// Facade: RxJava 3 ObservableOnSubscribe under its minified package, receiving the emitter as a jm.h_2 (parameter type of jm.Observable.create / g_2.z).
package jm;

@FunctionalInterface
public interface ObservableOnSubscribe<T> extends io.reactivex.rxjava3.core.ObservableOnSubscribe<T> {
    void a(h_2<T> emitter) throws Throwable;

    @Override
    default void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<T> emitter) throws Throwable {
        a(h_2.wrap(emitter));
    }
}

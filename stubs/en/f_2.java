// Facade: minified name of RxJava 2 Observer (a = onNext, b = onSubscribe); the real callbacks hand on to the minified ones.
package en;

public interface f_2<T> extends io.reactivex.Observer<T> {
    void a(T t);

    void b(fn.a_2 d);

    @Override
    default void onNext(T t) {
        a(t);
    }

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        b(fn.a_2.wrap(d));
    }

    /** The project's observers of this type leave completion out; it is dropped. */
    @Override
    default void onComplete() {
    }
}

// Facade: minified name of RxJava 3 Observer (a = onNext, b = onComplete, d = onSubscribe); the real callbacks hand on to the minified ones.
package jm;

import io.reactivex.rxjava3.disposables.Disposable;

public interface m_2<T> extends Observer<T> {
    void a(T t);

    void b();

    void d(nm.c_2 disposable);

    @Override
    default void onNext(T t) {
        a(t);
    }

    @Override
    default void onComplete() {
        b();
    }

    @Override
    default void onSubscribe(Disposable disposable) {
        d(nm.c_2.wrap(disposable));
    }

    /** Views a real observer as an m_2; an m_2 is returned as it is. */
    @SuppressWarnings("unchecked")
    static <T> m_2<T> wrap(io.reactivex.rxjava3.core.Observer<T> observer) {
        if (observer instanceof m_2) return (m_2<T>) observer;
        return new m_2<T>() {
            @Override public void a(T t) { observer.onNext(t); }
            @Override public void b() { observer.onComplete(); }
            @Override public void d(nm.c_2 disposable) { observer.onSubscribe(disposable); }
            @Override public void onNext(T t) { observer.onNext(t); }
            @Override public void onComplete() { observer.onComplete(); }
            @Override public void onSubscribe(Disposable disposable) { observer.onSubscribe(disposable); }
            @Override public void onError(Throwable e) { observer.onError(e); }
        };
    }
}

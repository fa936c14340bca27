// Facade: minified name of RxJava 3 ObservableEmitter (a = onNext, b = onComplete, d = setCancellable), handing on to the real emitter.
package jm;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

public interface h_2<T> extends io.reactivex.rxjava3.core.ObservableEmitter<T> {
    default void a(T t) {
        onNext(t);
    }

    default void b() {
        onComplete();
    }

    default void d(Cancellable cancellable) {
        setCancellable(cancellable);
    }

    default boolean c() {
        return isDisposed();
    }

    default void e(Disposable disposable) {
        setDisposable(disposable);
    }

    static <T> h_2<T> wrap(io.reactivex.rxjava3.core.ObservableEmitter<T> emitter) {
        return new h_2<T>() {
            @Override public void onNext(T t) { emitter.onNext(t); }
            @Override public void onError(Throwable e) { emitter.onError(e); }
            @Override public void onComplete() { emitter.onComplete(); }
            @Override public void setDisposable(Disposable d) { emitter.setDisposable(d); }
            @Override public void setCancellable(Cancellable c) { emitter.setCancellable(c); }
            @Override public boolean isDisposed() { return emitter.isDisposed(); }
            // serialize returns the library's serialized emitter itself, not an h_2 view, so the
            // short-named methods are not available on it.
            @Override public io.reactivex.rxjava3.core.ObservableEmitter<T> serialize() { return emitter.serialize(); }
            @Override public boolean tryOnError(Throwable t) { return emitter.tryOnError(t); }
        };
    }
}

// Facade: minified name of RxJava 2 ObservableEmitter (a = onNext), handing on to the real emitter.
package en;

public interface c_2<T> extends io.reactivex.ObservableEmitter<T> {
    default void a(T t) {
        onNext(t);
    }

    static <T> c_2<T> wrap(io.reactivex.ObservableEmitter<T> e) {
        return new c_2<T>() {
            @Override public void onNext(T t) { e.onNext(t); }
            @Override public void onError(Throwable t) { e.onError(t); }
            @Override public void onComplete() { e.onComplete(); }
            @Override public void setDisposable(io.reactivex.disposables.Disposable d) { e.setDisposable(d); }
            @Override public void setCancellable(io.reactivex.functions.Cancellable c) { e.setCancellable(c); }
            @Override public boolean isDisposed() { return e.isDisposed(); }
            @Override public io.reactivex.ObservableEmitter<T> serialize() { return e.serialize(); }
            @Override public boolean tryOnError(Throwable t) { return e.tryOnError(t); }
        };
    }
}

// Facade: minified name of RxJava 2 BehaviorSubject (a = createDefault); the real class is final, so this holds one.
package c.b.k;

public final class a_2<T> extends io.reactivex.subjects.Subject<T> {
    private final io.reactivex.subjects.BehaviorSubject<T> real;

    private a_2(io.reactivex.subjects.BehaviorSubject<T> real) {
        this.real = real;
    }

    public static <T> a_2<T> a(T value) {
        return new a_2<>(io.reactivex.subjects.BehaviorSubject.createDefault(value));
    }

    public T getValue() { return real.getValue(); }
    @Override protected void subscribeActual(io.reactivex.Observer<? super T> observer) { real.subscribe(observer); }
    @Override public void onSubscribe(io.reactivex.disposables.Disposable d) { real.onSubscribe(d); }
    @Override public void onNext(T t) { real.onNext(t); }
    @Override public void onError(Throwable e) { real.onError(e); }
    @Override public void onComplete() { real.onComplete(); }
    @Override public boolean hasObservers() { return real.hasObservers(); }
    @Override public boolean hasThrowable() { return real.hasThrowable(); }
    @Override public boolean hasComplete() { return real.hasComplete(); }
    @Override public Throwable getThrowable() { return real.getThrowable(); }
}

// Facade: minified name of RxJava 2 PublishSubject (a = create); the real class is final, so this holds one.
package c.b.k;

/**
 * Unlike RxJava 2's PublishSubject, which is final, this class is not final, and its protected
 * constructor lets code subclass it.
 */
public class b_2<T> extends io.reactivex.subjects.Subject<T> {
    private final io.reactivex.subjects.PublishSubject<T> real = io.reactivex.subjects.PublishSubject.create();

    protected b_2() {
    }

    public static <T> b_2<T> a() {
        return new b_2<>();
    }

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

// Facade: RxJava 3 PublishSubject under its minified package (the real class is final, so this holds one); qn.PublishRelay and qn.b_2 extend it.
package qn;

import io.reactivex.rxjava3.disposables.Disposable;

public class PublishSubject<T> extends jm.g_2<T> implements jm.m_2<T> {
    private final io.reactivex.rxjava3.subjects.PublishSubject<T> real = io.reactivex.rxjava3.subjects.PublishSubject.create();

    PublishSubject() {
    }

    public static <T> b_2<T> create() {
        return new b_2<>();
    }

    public static <T> b_2<T> s1() {
        return new b_2<>();
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        real.subscribe(observer);
    }

    @Override
    protected void R0(jm.m_2<? super T> observer) {
        real.subscribe(observer);
    }

    @Override public void a(T t) { real.onNext(t); }
    @Override public void b() { real.onComplete(); }
    @Override public void d(nm.c_2 d) { real.onSubscribe(d); }
    @Override public void onNext(T t) { real.onNext(t); }
    @Override public void onComplete() { real.onComplete(); }
    @Override public void onSubscribe(Disposable d) { real.onSubscribe(d); }
    @Override public void onError(Throwable e) { real.onError(e); }

    public boolean hasObservers() {
        return real.hasObservers();
    }
}

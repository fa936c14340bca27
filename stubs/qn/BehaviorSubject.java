// Facade: RxJava 3 BehaviorSubject under its minified package (the real class is final, so this holds one); qn.BehaviorRelay and qn.a_2 extend it.
package qn;

import io.reactivex.rxjava3.disposables.Disposable;

public class BehaviorSubject<T> extends jm.g_2<T> implements jm.m_2<T> {
    private final io.reactivex.rxjava3.subjects.BehaviorSubject<T> real;

    BehaviorSubject(io.reactivex.rxjava3.subjects.BehaviorSubject<T> real) {
        this.real = real;
    }

    public static <T> a_2<T> create() {
        return new a_2<>(io.reactivex.rxjava3.subjects.BehaviorSubject.create());
    }

    public static <T> a_2<T> s1() {
        return create();
    }

    public static <T> a_2<T> createDefault(T value) {
        return new a_2<>(io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(value));
    }

    public static <T> a_2<T> t1(T value) {
        return createDefault(value);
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

    public T getValue() {
        return real.getValue();
    }

    public T u1() {
        return real.getValue();
    }

    public boolean hasValue() {
        return real.hasValue();
    }

    public boolean v1() {
        return real.hasValue();
    }
}

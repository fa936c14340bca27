// Facade: an older minified copy of RxJava 3 Observable (s = compose, L = doOnNext, h0 = map, y0 = share, G0/H0 = subscribe, f = subscribe(Observer)), each handing on to io.reactivex.rxjava3.core.Observable.
package pd;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public abstract class g_2<T> extends io.reactivex.rxjava3.core.Observable<T> {

    @SuppressWarnings("unchecked")
    public static <T> g_2<T> of(io.reactivex.rxjava3.core.ObservableSource<? extends T> source) {
        if (source instanceof g_2) return (g_2<T>) source;
        return new g_2<T>() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
                ((io.reactivex.rxjava3.core.ObservableSource<T>) source).subscribe(observer);
            }
        };
    }

    public final <R> g_2<R> s(ObservableTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    public final g_2<T> L(Consumer<? super T> onNext) {
        return of(doOnNext(onNext));
    }

    public final <R> g_2<R> h0(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final g_2<T> y0() {
        return of(share());
    }

    public final io.reactivex.rxjava3.disposables.Disposable G0() {
        return subscribe();
    }

    public final io.reactivex.rxjava3.disposables.Disposable H0(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    public final void f(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        subscribe(observer);
    }
}

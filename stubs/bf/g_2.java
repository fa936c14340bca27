// Facade: an older minified copy of RxJava 3 Observable (r = compose, M = doOnNext, i0 = map, K0 = subscribe), each handing on to io.reactivex.rxjava3.core.Observable.
package bf;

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

    public final <R> g_2<R> r(ObservableTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    public final g_2<T> M(Consumer<? super T> onNext) {
        return of(doOnNext(onNext));
    }

    public final <R> g_2<R> i0(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final io.reactivex.rxjava3.disposables.Disposable K0(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }
}

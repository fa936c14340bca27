// Facade: an older minified copy of RxJava 3 Observable (T = filter, q0 = observeOn, s = compose, c = subscribe(Observer), L0 = subscribe(Consumer)), each handing on to io.reactivex.rxjava3.core.Observable.
package a9;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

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

    public final g_2<T> T(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    public final g_2<T> q0(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final <R> g_2<R> s(ObservableTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    public final void c(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        subscribe(observer);
    }

    public final io.reactivex.rxjava3.disposables.Disposable L0(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }
}

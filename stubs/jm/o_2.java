// Facade: minified name of RxJava 3 Single, each member handing on to io.reactivex.rxjava3.core.Single.
package jm;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Supplier;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * As in jm.Observable, each factory and operator returns the library's Single wrapped by of in an
 * o_2, so callers get a wrapper instead of RxJava's own Single class; subscribing the wrapper
 * passes the observer straight to the wrapped source.
 */
public abstract class o_2<T> extends io.reactivex.rxjava3.core.Single<T> implements q_2<T> {

    @SuppressWarnings("unchecked")
    public static <T> o_2<T> of(io.reactivex.rxjava3.core.SingleSource<? extends T> source) {
        if (source instanceof o_2) return (o_2<T>) source;
        return new Wrapper<>((io.reactivex.rxjava3.core.SingleSource<T>) source);
    }

    public static <T> o_2<T> d(Supplier<? extends io.reactivex.rxjava3.core.SingleSource<? extends T>> supplier) {
        return of(io.reactivex.rxjava3.core.Single.<T>defer(supplier));
    }

    public static <T> o_2<T> h(Callable<? extends T> callable) {
        return of(io.reactivex.rxjava3.core.Single.<T>fromCallable(callable));
    }

    public final g_2<T> n() {
        return Observable.of(toObservable());
    }

    public final o_2<T> m(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final o_2<T> i(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final o_2<T> e(long timeout, TimeUnit unit) {
        return of(timeout(timeout, unit));
    }

    public final o_2<T> P(Consumer<? super T> onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    public final nm.Disposable j(Consumer<? super T> onSuccess) {
        return nm.Disposable.wrap(subscribe(onSuccess));
    }

    public final nm.Disposable k(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return nm.Disposable.wrap(subscribe(onSuccess, onError));
    }

    static final class Wrapper<T> extends o_2<T> {
        private final io.reactivex.rxjava3.core.SingleSource<T> source;

        Wrapper(io.reactivex.rxjava3.core.SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}

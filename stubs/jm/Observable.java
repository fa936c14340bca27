// Facade: RxJava 3 Observable (io.reactivex.rxjava3.core.Observable) under its minified package; jm.g_2 extends it, and every operator hands on to the real one.
package jm;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Supplier;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each factory and operator here returns the library's result wrapped by of in a g_2, so callers
 * get a wrapper instead of RxJava's own operator object, though it emits the same signals.
 */
public abstract class Observable<T> extends io.reactivex.rxjava3.core.Observable<T> implements k_2<T> {

    /** Wraps any source as a g_2; a g_2 is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> g_2<T> of(io.reactivex.rxjava3.core.ObservableSource<? extends T> source) {
        if (source instanceof g_2) return (g_2<T>) source;
        return new g_2.Wrapper<>((io.reactivex.rxjava3.core.ObservableSource<T>) source);
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        // RxJava hands subscribeActual its own Observer, but this stub converts it with m_2.wrap
        // first, so subclasses see a facade view of the same observer.
        subscribeActual(m_2.wrap(observer));
    }

    /** Subclasses written against the facade receive the observer as a jm.Observer. */
    protected abstract void subscribeActual(Observer<? super T> observer);

    // ---- factories ----

    public static <T> g_2<T> create(io.reactivex.rxjava3.core.ObservableOnSubscribe<T> source) {
        return of(io.reactivex.rxjava3.core.Observable.<T>create(source));
    }

    // Real-named factories, hidden here so that they hand back the facade type.

    public static <T> g_2<T> just(T item) {
        return j0(item);
    }

    public static <T> g_2<T> empty() {
        return T();
    }

    public static <T> g_2<T> never() {
        return s0();
    }

    public static <T> g_2<T> error(Throwable error) {
        return U(error);
    }

    public static <T> g_2<T> defer(Supplier<? extends io.reactivex.rxjava3.core.ObservableSource<? extends T>> supplier) {
        return C(supplier);
    }

    public static <T> g_2<T> fromIterable(Iterable<? extends T> items) {
        return e0(items);
    }

    public static <T> g_2<T> merge(io.reactivex.rxjava3.core.ObservableSource<? extends T> a,
                                   io.reactivex.rxjava3.core.ObservableSource<? extends T> b) {
        return p0(a, b);
    }

    public static <T> g_2<T> merge(io.reactivex.rxjava3.core.ObservableSource<? extends T> a,
                                   io.reactivex.rxjava3.core.ObservableSource<? extends T> b,
                                   io.reactivex.rxjava3.core.ObservableSource<? extends T> c) {
        return q0(a, b, c);
    }

    public static <T> g_2<T> merge(Iterable<? extends io.reactivex.rxjava3.core.ObservableSource<? extends T>> sources) {
        return o0(sources);
    }

    public static <T1, T2, R> g_2<R> combineLatest(io.reactivex.rxjava3.core.ObservableSource<? extends T1> a,
                                                   io.reactivex.rxjava3.core.ObservableSource<? extends T2> b,
                                                   BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return q(a, b, combiner);
    }

    public static <T> g_2<T> z(ObservableOnSubscribe<T> source) {
        return of(io.reactivex.rxjava3.core.Observable.<T>create(source));
    }

    public static <T> g_2<T> o0(Iterable<? extends io.reactivex.rxjava3.core.ObservableSource<? extends T>> sources) {
        return of(io.reactivex.rxjava3.core.Observable.<T>merge(sources));
    }

    public static <T> g_2<T> j0(T item) {
        return of(io.reactivex.rxjava3.core.Observable.just(item));
    }

    public static <T> g_2<T> T() {
        return of(io.reactivex.rxjava3.core.Observable.<T>empty());
    }

    public static <T> g_2<T> s0() {
        return of(io.reactivex.rxjava3.core.Observable.<T>never());
    }

    public static <T> g_2<T> U(Throwable error) {
        return of(io.reactivex.rxjava3.core.Observable.<T>error(error));
    }

    public static <T> g_2<T> C(Supplier<? extends io.reactivex.rxjava3.core.ObservableSource<? extends T>> supplier) {
        return of(io.reactivex.rxjava3.core.Observable.<T>defer(supplier));
    }

    public static <T> g_2<T> e0(Iterable<? extends T> items) {
        return of(io.reactivex.rxjava3.core.Observable.<T>fromIterable(items));
    }

    public static g_2<Integer> x0(int start, int count) {
        return of(io.reactivex.rxjava3.core.Observable.range(start, count));
    }

    public static g_2<Long> e1(long delay, TimeUnit unit) {
        return of(io.reactivex.rxjava3.core.Observable.timer(delay, unit));
    }

    public static <T> g_2<T> p0(io.reactivex.rxjava3.core.ObservableSource<? extends T> a,
                                io.reactivex.rxjava3.core.ObservableSource<? extends T> b) {
        return of(io.reactivex.rxjava3.core.Observable.<T>merge(a, b));
    }

    public static <T> g_2<T> q0(io.reactivex.rxjava3.core.ObservableSource<? extends T> a,
                                io.reactivex.rxjava3.core.ObservableSource<? extends T> b,
                                io.reactivex.rxjava3.core.ObservableSource<? extends T> c) {
        return of(io.reactivex.rxjava3.core.Observable.<T>merge(a, b, c));
    }

    public static g_2<Long> i0(long period, TimeUnit unit) {
        return of(io.reactivex.rxjava3.core.Observable.interval(period, unit));
    }

    public static <T1, T2, T3, R> g_2<R> p(io.reactivex.rxjava3.core.ObservableSource<? extends T1> a,
                                           io.reactivex.rxjava3.core.ObservableSource<? extends T2> b,
                                           io.reactivex.rxjava3.core.ObservableSource<? extends T3> c,
                                           Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return of(io.reactivex.rxjava3.core.Observable.combineLatest(a, b, c, combiner));
    }

    public static <T1, T2, R> g_2<R> q(io.reactivex.rxjava3.core.ObservableSource<? extends T1> a,
                                       io.reactivex.rxjava3.core.ObservableSource<? extends T2> b,
                                       BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return of(io.reactivex.rxjava3.core.Observable.combineLatest(a, b, combiner));
    }

    // ---- operators ----

    public final <R> g_2<R> m0(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    public final g_2<T> W(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    public final <R> g_2<R> Y(Function<? super T, ? extends io.reactivex.rxjava3.core.ObservableSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    public final <R> g_2<R> T0(Function<? super T, ? extends io.reactivex.rxjava3.core.ObservableSource<? extends R>> mapper) {
        return of(switchMap(mapper));
    }

    /** lift */
    public final <R> g_2<R> l0(io.reactivex.rxjava3.core.ObservableOperator<? extends R, ? super T> lifter) {
        return of(lift(lifter));
    }

    public final <R> g_2<R> t(ObservableTransformer<? super T, ? extends R> transformer) {
        return of(compose(transformer));
    }

    public final g_2<T> t0(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    public final g_2<T> S0(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final g_2<T> P(Consumer<? super T> onNext) {
        return of(doOnNext(onNext));
    }

    public final g_2<T> Q(Consumer<? super nm.c_2> onSubscribe) {
        // RxJava's doOnSubscribe gives the consumer the library Disposable, but here the consumer
        // gets it wrapped by nm.c_2.wrap.
        return of(doOnSubscribe(d -> onSubscribe.accept(nm.c_2.wrap(d))));
    }

    public final g_2<T> R(Action onFinally) {
        return of(doFinally(onFinally));
    }

    public final g_2<T> N(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    public final g_2<T> L(Action onComplete) {
        return of(doOnComplete(onComplete));
    }

    public final g_2<f_2<T>> n0() {
        return of(materialize().map(f_2::wrap));
    }

    public final g_2<T> F0() {
        return of(share());
    }

    public final g_2<T> f0() {
        return of(hide());
    }

    public final g_2<T> V0(long count) {
        return of(take(count));
    }

    public final g_2<T> I0(long count) {
        return of(skip(count));
    }

    public final g_2<T> I() {
        return of(distinctUntilChanged());
    }

    public final g_2<T> J(BiPredicate<? super T, ? super T> comparer) {
        return of(distinctUntilChanged(comparer));
    }

    public final <K> g_2<T> K(Function<? super T, K> keySelector) {
        return of(distinctUntilChanged(keySelector));
    }

    public final <U, R> g_2<R> k1(io.reactivex.rxjava3.core.ObservableSource<? extends U> other,
                                  BiFunction<? super T, ? super U, ? extends R> combiner) {
        return of(withLatestFrom(other, combiner));
    }

    public final <T1, T2, R> g_2<R> j1(io.reactivex.rxjava3.core.ObservableSource<T1> a,
                                       io.reactivex.rxjava3.core.ObservableSource<T2> b,
                                       Function3<? super T, ? super T1, ? super T2, R> combiner) {
        return of(withLatestFrom(a, b, combiner));
    }

    public final <U> g_2<T> W0(io.reactivex.rxjava3.core.ObservableSource<U> other) {
        return of(takeUntil(other));
    }

    public final <U> g_2<T> J0(io.reactivex.rxjava3.core.ObservableSource<U> other) {
        return of(skipUntil(other));
    }

    public final g_2<T> m() {
        return of(cache());
    }

    /** blockingFirst */
    public final T h() {
        return blockingFirst();
    }

    public final o_2<T> X() {
        return o_2.of(firstOrError());
    }

    public final g_2<T> X0(Predicate<? super T> stopPredicate) {
        return of(takeUntil(stopPredicate));
    }

    public final g_2<T> c1(long timeout, TimeUnit unit) {
        return of(timeout(timeout, unit));
    }

    public final g_2<T> D(long delay, TimeUnit unit) {
        return of(delay(delay, unit));
    }

    public final g_2<T> A(long timeout, TimeUnit unit) {
        return of(debounce(timeout, unit));
    }

    public final g_2<T> Y0(long window, TimeUnit unit) {
        return of(throttleFirst(window, unit));
    }

    public final g_2<T> z0(long times) {
        return of(retry(times));
    }

    public final g_2<T> B0(Function<? super g_2<Throwable>, ? extends io.reactivex.rxjava3.core.ObservableSource<?>> handler) {
        // The handler gets the error stream wrapped as a g_2, whereas RxJava passes its own
        // Observable of errors.
        return of(retryWhen(errors -> handler.apply(of(errors))));
    }

    public final g_2<T> v0(Function<? super Throwable, ? extends T> itemSupplier) {
        return of(onErrorReturn(itemSupplier));
    }

    public final g_2<T> y(io.reactivex.rxjava3.core.ObservableSource<? extends T> other) {
        return of(concatWith(other));
    }

    public final g_2<T> M0(T item) {
        return of(startWithItem(item));
    }

    public final <U, R> g_2<R> p1(io.reactivex.rxjava3.core.ObservableSource<? extends U> other,
                                  BiFunction<? super T, ? super U, ? extends R> zipper) {
        return of(zipWith(other, zipper));
    }

    public final o_2<List<T>> h1() {
        return o_2.of(toList());
    }

    public final g_2<T> L0() {
        return of(sorted());
    }

    public final g_2<T> L0(Comparator<? super T> comparator) {
        return of(sorted(comparator));
    }

    public final o_2<T> H0() {
        return o_2.of(singleOrError());
    }

    public final <R> g_2<R> F(Function<? super T, ? extends Notification<R>> selector) {
        // The selector returns a facade Notification, and dematerialize receives the library
        // notification that it holds.
        return of(dematerialize(t -> selector.apply(t).real));
    }

    public final <R> g_2<R> l0(j_2<? extends R, ? super T> operator) {
        return of(lift(operator));
    }

    // ---- subscribing ----

    public final nm.Disposable N0() {
        // The library's subscribe result comes back wrapped by nm.Disposable.wrap, not as RxJava's
        // Disposable, and O0 to Q0 do the same.
        return nm.Disposable.wrap(subscribe());
    }

    public final nm.Disposable O0(Consumer<? super T> onNext) {
        return nm.Disposable.wrap(subscribe(onNext));
    }

    public final nm.Disposable P0(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return nm.Disposable.wrap(subscribe(onNext, onError));
    }

    public final nm.Disposable Q0(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return nm.Disposable.wrap(subscribe(onNext, onError, onComplete));
    }
}

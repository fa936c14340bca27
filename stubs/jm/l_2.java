// Facade: minified name of RxJava 3 ObservableTransformer (a = apply).
package jm;

public interface l_2<U, D> extends io.reactivex.rxjava3.core.ObservableTransformer<U, D> {
    ObservableSource<D> a(g_2<U> upstream);

    @Override
    default io.reactivex.rxjava3.core.ObservableSource<D> apply(io.reactivex.rxjava3.core.Observable<U> upstream) {
        return a(Observable.of(upstream));
    }
}

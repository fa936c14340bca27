// Facade: minified name of RxJava 3 Observable; the same class as jm.Observable (R0 = subscribeActual), each operator handing on to io.reactivex.rxjava3.core.Observable.
package jm;

public abstract class g_2<T> extends Observable<T> {

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        R0(m_2.wrap(observer));
    }

    protected abstract void R0(m_2<? super T> observer);

    /** A g_2 that hands each subscriber on to a real ObservableSource. */
    static final class Wrapper<T> extends g_2<T> {
        private final io.reactivex.rxjava3.core.ObservableSource<T> source;

        Wrapper(io.reactivex.rxjava3.core.ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
            source.subscribe(observer);
        }

        @Override
        protected void R0(m_2<? super T> observer) {
            source.subscribe(observer);
        }
    }
}

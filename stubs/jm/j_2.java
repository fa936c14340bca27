// Facade: minified name of RxJava 3 ObservableOperator (a = apply).
package jm;

public interface j_2<D, U> extends io.reactivex.rxjava3.core.ObservableOperator<D, U> {
    m_2<? super U> a(m_2<? super D> downstream) throws Throwable;

    @Override
    default io.reactivex.rxjava3.core.Observer<? super U> apply(io.reactivex.rxjava3.core.Observer<? super D> downstream) throws Throwable {
        return a(m_2.wrap(downstream));
    }
}

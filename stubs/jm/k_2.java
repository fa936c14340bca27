// Facade: minified name of RxJava 3 ObservableSource (e = subscribe).
package jm;

public interface k_2<T> extends ObservableSource<T> {
    default void e(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        subscribe(observer);
    }
}

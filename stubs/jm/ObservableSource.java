// Facade: RxJava 3 ObservableSource under its minified package; jm.k_2 extends it.
package jm;

public interface ObservableSource<T> extends io.reactivex.rxjava3.core.ObservableSource<T> {
}

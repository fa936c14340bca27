// Facade: RxJava 3 ObservableEmitter under its minified package; jm.h_2 extends it.
package jm;

public interface ObservableEmitter<T> extends io.reactivex.rxjava3.core.ObservableEmitter<T> {
}

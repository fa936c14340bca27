// Facade: RxJava 3 Observer under its minified package; jm.m_2 extends it.
package jm;

public interface Observer<T> extends io.reactivex.rxjava3.core.Observer<T> {
}

// Facade: an older minified name of RxJava 3 Observer.
package a9;

public interface m_2<T> extends io.reactivex.rxjava3.core.Observer<T> {
}

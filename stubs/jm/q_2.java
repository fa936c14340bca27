// Facade: minified name of RxJava 3 SingleSource.
package jm;

public interface q_2<T> extends io.reactivex.rxjava3.core.SingleSource<T> {
}

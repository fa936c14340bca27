// Facade: an older minified name of RxJava 3 Disposable.
package td;

public interface c_2 extends io.reactivex.rxjava3.disposables.Disposable {
}

// Facade: RxJava 3 Disposable under its minified package; nm.c_2 extends it.
package nm;

public interface Disposable extends io.reactivex.rxjava3.disposables.Disposable {
}

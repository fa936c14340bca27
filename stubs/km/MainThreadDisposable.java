// Facade: RxAndroid 3 MainThreadDisposable under its minified package.
package km;

public abstract class MainThreadDisposable extends io.reactivex.rxjava3.android.MainThreadDisposable {
}

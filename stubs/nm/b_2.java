// Facade: minified name of RxJava 3 CompositeDisposable; the same class as nm.CompositeDisposable.
package nm;

public class b_2 extends CompositeDisposable {
    public b_2() {
    }

    public b_2(io.reactivex.rxjava3.disposables.Disposable... disposables) {
        super(disposables);
    }
}

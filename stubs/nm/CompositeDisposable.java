// Facade: RxJava 3 CompositeDisposable under its minified package (the real class is final, so this holds one); nm.b_2 extends it.
package nm;

import io.reactivex.rxjava3.disposables.DisposableContainer;

public class CompositeDisposable implements Disposable, DisposableContainer {
    private final io.reactivex.rxjava3.disposables.CompositeDisposable real;

    public CompositeDisposable() {
        real = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }

    public CompositeDisposable(io.reactivex.rxjava3.disposables.Disposable... disposables) {
        real = new io.reactivex.rxjava3.disposables.CompositeDisposable(disposables);
    }

    @Override
    public boolean add(io.reactivex.rxjava3.disposables.Disposable d) {
        return real.add(d);
    }

    @Override
    public boolean remove(io.reactivex.rxjava3.disposables.Disposable d) {
        return real.remove(d);
    }

    @Override
    public boolean delete(io.reactivex.rxjava3.disposables.Disposable d) {
        return real.delete(d);
    }

    public void clear() {
        real.clear();
    }

    public int size() {
        return real.size();
    }

    @Override
    public void dispose() {
        real.dispose();
    }

    @Override
    public boolean c() {
        return real.isDisposed();
    }
}

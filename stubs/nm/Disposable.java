// Facade: RxJava 3 Disposable under its minified package; the same type as nm.c_2 (every Disposable the facades hand out is one of these).
package nm;

public interface Disposable extends c_2 {
    /** Views a real Disposable as an nm.Disposable; one is returned as it is. */
    static Disposable wrap(io.reactivex.rxjava3.disposables.Disposable d) {
        if (d instanceof Disposable) return (Disposable) d;
        return new Disposable() {
            @Override public boolean c() { return d.isDisposed(); }
            @Override public void dispose() { d.dispose(); }
        };
    }
}

// Facade: minified name of RxJava 3 Disposable (c = isDisposed), handing on to a real Disposable; nm.Disposable extends it.
package nm;

public interface c_2 extends io.reactivex.rxjava3.disposables.Disposable {
    boolean c();

    @Override
    default boolean isDisposed() {
        return c();
    }

    /** Views a real Disposable as a c_2; a c_2 is returned as it is. */
    static c_2 wrap(io.reactivex.rxjava3.disposables.Disposable d) {
        if (d instanceof c_2) return (c_2) d;
        return Disposable.wrap(d);
    }
}

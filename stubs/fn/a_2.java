// Facade: minified name of RxJava 2 Disposable (c = isDisposed), handing on to a real one.
package fn;

public interface a_2 extends io.reactivex.disposables.Disposable {
    boolean c();

    @Override
    default boolean isDisposed() {
        return c();
    }

    static a_2 wrap(io.reactivex.disposables.Disposable d) {
        if (d instanceof a_2) return (a_2) d;
        return new a_2() {
            @Override public boolean c() { return d.isDisposed(); }
            @Override public void dispose() { d.dispose(); }
        };
    }
}

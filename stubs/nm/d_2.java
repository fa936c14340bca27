// Facade: minified name of RxJava 3 Disposable's factories (c = fromAction).
package nm;

import io.reactivex.rxjava3.functions.Action;

public final class d_2 {
    private d_2() {
    }

    public static Disposable c(Action action) {
        return Disposable.wrap(io.reactivex.rxjava3.disposables.Disposable.fromAction(action));
    }
}

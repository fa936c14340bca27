// Facade: minified name of RxJava 3 DisposableHelper (m = validate).
package qm;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class d_2 {
    private d_2() {
    }

    public static boolean m(io.reactivex.rxjava3.disposables.Disposable current, io.reactivex.rxjava3.disposables.Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}

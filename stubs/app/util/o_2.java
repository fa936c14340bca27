// Facade: RxBinding's minified Preconditions (a = checkMainThread) for RxJava 3 observers; RxBinding 2's own takes RxJava 2 observers.
package app.util;

import android.os.Looper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class o_2 {
    private o_2() {
    }

    /** checkMainThread: false (and an error to the observer) off the main thread. */
    public static boolean a(Observer<?> observer) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onSubscribe(Disposable.empty());
            observer.onError(new IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread.currentThread().getName()));
            return false;
        }
        return true;
    }
}

// Facade: minified name of RxBinding's RxView for RxJava 3 (a = clicks, b = enabled, d = visibility); the same class as pl.RxView.
package pl;

import android.view.View;
import io.reactivex.rxjava3.functions.Consumer;

public final class c_2 extends RxView {
    private c_2() {
    }

    public static jm.g_2<Object> a(View view) {
        return clicks(view);
    }

    public static Consumer<Boolean> b(View view) {
        return enabled(view);
    }

    public static Consumer<Boolean> d(View view) {
        return visibility(view);
    }
}

// Facade: an older minified name of RxBinding's RxView for RxJava 3 (a = clicks).
package K8;

import android.view.View;

public final class c_2 {
    private c_2() {
    }

    public static a9.g_2<Object> a(View view) {
        return a9.g_2.of(pl.RxView.clicks(view));
    }
}

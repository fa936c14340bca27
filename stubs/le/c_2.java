// Facade: an older minified name of RxBinding's RxView for RxJava 3 (a = clicks).
package le;

import android.view.View;

public final class c_2 {
    private c_2() {
    }

    public static bf.g_2<Object> a(View view) {
        return bf.g_2.of(pl.RxView.clicks(view));
    }
}

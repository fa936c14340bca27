// Facade: a second minified name of RxBinding's RxView for RxJava 3 (a = clicks).
package ub;

import android.view.View;

public final class h_2 {
    private h_2() {
    }

    public static jm.g_2<Object> a(View view) {
        return pl.RxView.clicks(view);
    }
}

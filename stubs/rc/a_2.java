// Facade: an older minified name of RxBinding's RxView for RxJava 3 (a = clicks).
package rc;

import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static pd.g_2<Object> a(View view) {
        return pd.g_2.of(pl.RxView.clicks(view));
    }
}

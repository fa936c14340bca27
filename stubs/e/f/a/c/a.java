// Facade: an older minified name of RxBinding's RxView for RxJava 3 (a = clicks, b = enabled).
package e.f.a.c;

import android.view.View;
import io.reactivex.rxjava3.functions.Consumer;

public final class a {
    private a() {
    }

    public static pd.g_2<Object> a(View view) {
        return pd.g_2.of(pl.RxView.clicks(view));
    }

    public static Consumer<Boolean> b(View view) {
        return pl.RxView.enabled(view);
    }
}

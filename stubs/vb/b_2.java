// Facade: a second minified name of RxBinding's RxView for RxJava 3 (a = visibility).
package vb;

import android.view.View;
import io.reactivex.rxjava3.functions.Consumer;

public final class b_2 {
    private b_2() {
    }

    public static Consumer<Boolean> a(View view) {
        return pl.RxView.visibility(view);
    }
}

// Facade: RxBinding's RxMenuItem for RxJava 3 under its minified package (clicks). Hands on to RxBinding 2 through pl.RxView.v3.
package pl;

import android.view.MenuItem;

public final class RxMenuItem {
    private RxMenuItem() {
    }

    public static jm.g_2<Object> clicks(MenuItem menuItem) {
        return RxView.v3(com.jakewharton.rxbinding2.view.RxMenuItem.clicks(menuItem));
    }
}

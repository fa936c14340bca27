// Facade: minified name of RxBinding 2's RxView (a = clicks), handing on to com.jakewharton.rxbinding2.
package com.c.a.b;

import android.view.View;

public final class a_2 {
    private a_2() {
    }

    public static io.reactivex.Observable<Object> a(View view) {
        return com.jakewharton.rxbinding2.view.RxView.clicks(view);
    }
}

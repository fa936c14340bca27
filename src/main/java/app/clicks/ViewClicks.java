/*
 * Public factory for click observables: it rejects a null view with NullPointerException and
 * otherwise wraps the view in a new ViewClickObservable.
 */
package app.clicks;

import android.view.View;

import jm.Observable;

public abstract class ViewClicks {

    public static Observable clicksOf(View clickable) {
        if (clickable == null) {
            throw new NullPointerException("Clickable view is null!");
        }
        return new ViewClickObservable(clickable);
    }

}

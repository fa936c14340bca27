/*
 * A Resolver that also exposes the Android View it is tied to.
 */
package app.image.size;

import android.view.View;

public interface ViewResolver extends Resolver {
    View getView();
}

/*
 * Callbacks for a drawable load starting, finishing and being cleared; each one does nothing
 * unless overridden.
 */
package imageloading;

import android.graphics.drawable.Drawable;

public interface DrawableLoadListener {
    default public void onLoadStarted(Drawable placeholder) {
    }

    default public void onResourceReady(Drawable resource) {
    }

    default public void onLoadCleared(Drawable placeholder) {
    }

}

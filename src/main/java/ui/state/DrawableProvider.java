package ui.state;

import android.graphics.drawable.Drawable;

import imageloading.a_2;

public interface DrawableProvider extends a_2 {
    /**
     * Adds a getter for the drawable on top of the a_2 contract.
     */
    Drawable getDrawable();
}

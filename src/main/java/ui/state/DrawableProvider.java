package ui.state;

import android.graphics.drawable.Drawable;

import coil.target.Target;

public interface DrawableProvider extends Target {
    /**
     * Adds a getter for the drawable on top of the Target contract.
     */
    Drawable getDrawable();
}

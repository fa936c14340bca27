package app.visibility;

import android.view.View;

import app.util.ViewAnimations;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Visibility consumers that fade over a given time: true fades the view in, false fades it out as
 * GONE or hides it as INVISIBLE.
 */
public final class AnimatedVisibility {
    private AnimatedVisibility() {
    }

    public static Consumer<Boolean> consumer(View view, long duration, int visibilityWhenFalse) {
        return visible -> {
            if (visible) {
                ViewAnimations.fadeIn(view, duration);
            } else if (visibilityWhenFalse == View.GONE) {
                ViewAnimations.fadeOut(view, duration);
            } else {
                ViewAnimations.hide(view, duration);
            }
        };
    }
}

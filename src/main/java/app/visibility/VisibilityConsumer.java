/*
 * Consumer that turns each Boolean it receives into a fade-in, or into a fade-out or hide
 * depending on the configured hidden state; the hidden state defaults to GONE.
 */
package app.visibility;

import android.view.View;

import app.util.ViewAnimations;
import logging.Logger;

import io.reactivex.rxjava3.functions.Consumer;

public class VisibilityConsumer implements Consumer {
    private final View view;
    private final Integer visibilityWhenFalse;

    public VisibilityConsumer(View view, int visibilityWhenFalse) {
        this.view = view;
        this.visibilityWhenFalse = visibilityWhenFalse;
    }

    public VisibilityConsumer(View view) {
        this.view = view;
        this.visibilityWhenFalse = View.GONE;
    }

    @Override
    public void accept(Object o) {
        setVisible((Boolean) o);
    }

    public void setVisible(Boolean visible) {
        // A null view is logged and ignored instead of throwing.
        if (view == null) {
            Logger.log("View is null");
            return;
        }

        // With VISIBLE as the hidden state, every call only logs and returns, so the view never
        // changes.
        if (visibilityWhenFalse == View.VISIBLE) {
            Logger.log("visibilityWhenFalse should be INVISIBLE or GONE");
            return;
        }

        // Example: with INVISIBLE, true fades in and false calls hide; with GONE, false fades out.
        if (visible) {
            ViewAnimations.fadeIn(view);
        } else if (visibilityWhenFalse == View.GONE) {
            ViewAnimations.fadeOut(view);
        } else if (visibilityWhenFalse == View.INVISIBLE) {
            ViewAnimations.hide(view);
        }
    }
}

/*
 * Binds VolunteerShareCallExperienceActivity's heart, share and done buttons from the given view
 * root by id, typed as HeartButton and Button, and keeps the activity so unbind can null those
 * three fields.
 */
package com.dradario.ui.volunteer;

import android.view.View;
import android.widget.Button;

import views.ViewFinder;

import butterknife.Unbinder;

import com.dradario.dradario.R;
import com.dradario.ui.volunteer.views.HeartButton;

public class VolunteerShareCallExperienceActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; a later unbind finds null and throws
     * IllegalStateException.
     */
    private VolunteerShareCallExperienceActivity target;




    public VolunteerShareCallExperienceActivity_ViewBinding(VolunteerShareCallExperienceActivity target, View view) {
        this.target = target;
        target.heartButton = ViewFinder.findRequiredViewAsType(view, R.id.button_heart, "field 'heartButton'", HeartButton.class);
        target.shareButton = ViewFinder.findRequiredViewAsType(view, R.id.button_share, "field 'shareButton'", Button.class);
        target.doneButton = ViewFinder.findRequiredViewAsType(view, R.id.button_done, "field 'doneButton'", Button.class);
    }

    @Override
    public void unbind() {
        VolunteerShareCallExperienceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.heartButton = null;
        target.shareButton = null;
        target.doneButton = null;
    }
}

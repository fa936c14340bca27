package com.dradario.ui.volunteer;

import android.view.View;
import android.widget.Button;

import views.ViewFinder;

import butterknife.Unbinder;

import com.dradario.dradario.R;
import com.dradario.ui.volunteer.views.HeartButton;

public class VolunteerShareCallExperienceActivity_ViewBinding implements Unbinder {




    /**
     * All three ids are looked up in view. button_heart must be a HeartButton, and button_share
     * and button_done must be Buttons.
     */
    public VolunteerShareCallExperienceActivity_ViewBinding(VolunteerShareCallExperienceActivity target, View view) {
        target.heartButton = ViewFinder.findRequiredViewAsType(view, R.id.button_heart, "field 'heartButton'", HeartButton.class);
        target.shareButton = ViewFinder.findRequiredViewAsType(view, R.id.button_share, "field 'shareButton'", Button.class);
        target.doneButton = ViewFinder.findRequiredViewAsType(view, R.id.button_done, "field 'doneButton'", Button.class);
    }
}

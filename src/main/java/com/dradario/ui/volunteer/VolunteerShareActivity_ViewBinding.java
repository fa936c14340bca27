/*
 * Fills VolunteerShareActivity's heart, done and share button fields from the given root view, all
 * in the constructor. Each lookup throws if its id is missing or the view is not of the expected
 * type, so the layout must keep all three ids.
 */
package com.dradario.ui.volunteer;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;
import com.dradario.ui.volunteer.views.HeartButton;

public class VolunteerShareActivity_ViewBinding implements Unbinder {
    public VolunteerShareActivity_ViewBinding(VolunteerShareActivity volunteerShareActivity, View view) {
        volunteerShareActivity.heartButton = Utils.findRequiredViewAsType(view, R.id.heart_button, "field 'heartButton'", HeartButton.class);
        volunteerShareActivity.doneButton = Utils.findRequiredViewAsType(view, R.id.button_done, "field 'doneButton'", Button.class);
        volunteerShareActivity.shareButton = Utils.findRequiredViewAsType(view, R.id.button_share, "field 'shareButton'", Button.class);
    }

    @Override
    public void unbind() {
    }
}

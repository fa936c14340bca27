/*
 * Fills VolunteerTestCallInstructionsActivity's three step labels from the given root, matching
 * ids text_step_1 to text_step_3 with stepOneText, stepTwoText and stepThreeText. Each lookup
 * throws if its id is missing or the view is not a TextView, so the layout must keep all three.
 */
package com.dradario.ui.volunteer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class VolunteerTestCallInstructionsActivity_ViewBinding implements Unbinder {
    public VolunteerTestCallInstructionsActivity_ViewBinding(VolunteerTestCallInstructionsActivity volunteerTestCallInstructionsActivity, View view) {
        volunteerTestCallInstructionsActivity.stepOneText = Utils.findRequiredViewAsType(view, R.id.text_step_1, "field 'stepOneText'", TextView.class);
        volunteerTestCallInstructionsActivity.stepTwoText = Utils.findRequiredViewAsType(view, R.id.text_step_2, "field 'stepTwoText'", TextView.class);
        volunteerTestCallInstructionsActivity.stepThreeText = Utils.findRequiredViewAsType(view, R.id.text_step_3, "field 'stepThreeText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

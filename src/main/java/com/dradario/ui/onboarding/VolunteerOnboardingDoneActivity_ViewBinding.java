/*
 * Assigns the volunteer onboarding-done screen's header, two body texts and continue button by
 * resource id; the ids are the same ones the BVI onboarding-done binding uses, so both layouts
 * must define them.
 */
package com.dradario.ui.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class VolunteerOnboardingDoneActivity_ViewBinding implements Unbinder {
    public VolunteerOnboardingDoneActivity_ViewBinding(VolunteerOnboardingDoneActivity target, View source) {
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerTextView'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'textView2'", TextView.class);
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'continueButton'", Button.class);
    }

    /**
     * Unbind clears nothing, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}

/*
 * Assigns the BVI onboarding-done screen's header, two body texts and continue button by resource
 * id, and nulls them on unbind.
 */
package com.dradario.ui.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class BVIOnboardingDoneActivity_ViewBinding implements Unbinder {
    /**
     * Remembered for unbind; null once the bindings are cleared.
     */
    private BVIOnboardingDoneActivity target;

    public BVIOnboardingDoneActivity_ViewBinding(BVIOnboardingDoneActivity target, View source) {
        this.target = target;
        target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerTextView'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'textView2'", TextView.class);
        target.continueButton = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'continueButton'", Button.class);
    }

    @Override
    public void unbind() {
        BVIOnboardingDoneActivity target = this.target;
        // A second unbind returns silently instead of throwing.
        if (target == null) return;
        // Released before the fields are cleared, so this binding stops referencing the activity.
        this.target = null;

        target.headerTextView = null;
        target.textView1 = null;
        target.textView2 = null;
        target.continueButton = null;
    }
}

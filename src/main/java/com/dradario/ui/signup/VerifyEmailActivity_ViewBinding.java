/*
 * Attaches VerifyEmailActivity's four view fields to views found under the given root, and
 * detaches them on unbind. The constructor fills every field at once and keeps the activity, so
 * that unbind can clear those same fields later.
 */
package com.dradario.ui.signup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class VerifyEmailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; it is null afterwards.
     */
    private VerifyEmailActivity target;

    public VerifyEmailActivity_ViewBinding(VerifyEmailActivity verifyEmailActivity, View view) {
        this.target = verifyEmailActivity;
        // Each required lookup throws if the id is absent under the root view, or, in the typed
        // form, if the view has another type, so the layout must keep these ids.
        verifyEmailActivity.textView = Utils.findRequiredViewAsType(view, R.id.text, "field 'textView'", TextView.class);
        verifyEmailActivity.button = Utils.findRequiredViewAsType(view, R.id.button, "field 'button'", Button.class);
        verifyEmailActivity.resendEmailButton = Utils.findRequiredViewAsType(view, R.id.resend_email_button, "field 'resendEmailButton'", Button.class);
        // This lookup is untyped, so loadingIndicator stays a plain View.
        verifyEmailActivity.loadingIndicator = Utils.findRequiredView(view, R.id.loading_indicator, "field 'loadingIndicator'");
    }

    @Override
    public void unbind() {
        VerifyEmailActivity target = this.target;
        if (target == null) {
            return;
        }
        // Cleared before the fields so that a second unbind returns at the null check and does
        // nothing.
        this.target = null;
        target.textView = null;
        target.button = null;
        target.resendEmailButton = null;
        target.loadingIndicator = null;
    }
}

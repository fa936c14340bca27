/*
 * Connects the fields of SignupActivity to views under a given root view, each keyed by its
 * resource id, and sets them back to null in unbind. The constructor must run before the activity
 * uses any of these fields.
 */
package com.dradario.ui.signup;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;
import com.dradario.ui.common.TextInput;

public class SignupActivity_ViewBinding implements Unbinder {
    private SignupActivity target;

    /**
     * Each assignment passes the field name as a string next to the id and the expected class, so
     * a lookup problem can be reported against the right field.
     */
    public SignupActivity_ViewBinding(SignupActivity target, View view) {
        this.target = target;
        target.facebookButton = Utils.a(view, R.id.button_facebook, "field 'facebookButton'", Button.class);
        target.firstNameText = Utils.a(view, R.id.edit_text_first_name, "field 'firstNameText'", TextInput.class);
        target.lastNameText = Utils.a(view, R.id.edit_text_last_name, "field 'lastNameText'", TextInput.class);
        target.emailText = Utils.a(view, R.id.edit_text_email, "field 'emailText'", TextInput.class);
        target.passwordText = Utils.a(view, R.id.edit_text_password, "field 'passwordText'", TextInput.class);
        target.registerButton = Utils.a(view, R.id.button_register, "field 'registerButton'", Button.class);
        // loadingIndicator is kept as a plain View, so no type is passed for it.
        target.loadingIndicator = Utils.findRequiredView(view, R.id.loading_indicator, "field 'loadingIndicator'");
    }

    @Override
    public void unbind() {
        // A local copy is read and this.target is cleared before the fields are, so a second call
        // to unbind returns early instead of nulling the fields again.
        SignupActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.facebookButton = null;
        target.firstNameText = null;
        target.lastNameText = null;
        target.emailText = null;
        target.passwordText = null;
        target.registerButton = null;
        target.loadingIndicator = null;
    }
}

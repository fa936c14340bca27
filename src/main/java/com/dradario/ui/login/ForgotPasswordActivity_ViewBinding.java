/*
 * Assigns the forgot-password screen's email input and reset button by resource id. The email
 * field is the custom TextInput view, so the layout must use that type at R.id.email_text or the
 * lookup throws.
 */
package com.dradario.ui.login;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;
import com.dradario.ui.common.TextInput;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity forgotPasswordActivity, View view) {
        forgotPasswordActivity.emailTextView = Utils.findRequiredViewAsType(view, R.id.email_text, "field 'emailTextView'", TextInput.class);
        forgotPasswordActivity.resetPasswordButton = Utils.findRequiredViewAsType(view, R.id.reset_password_button, "field 'resetPasswordButton'", Button.class);
    }

    @Override
    public void unbind() {
    }
}

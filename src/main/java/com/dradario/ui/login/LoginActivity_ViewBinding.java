/*
 * Binds LoginActivity's six view fields, the Facebook, login and forgot-password buttons, the
 * email and password TextInputs and the loading indicator, to the views in its layout. The binding
 * keeps a reference to the activity until unbind clears those fields.
 */
package com.dradario.ui.login;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;
import com.dradario.ui.common.TextInput;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each lookup throws if its id is absent from the source view, and the AsType lookups also fail
   * when the view is not the declared class.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.button_facebook, "field 'facebookButton'", Button.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailTextView'", TextInput.class);
    target.passwordTextView = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'passwordTextView'", TextInput.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.forgotPasswordButton = Utils.findRequiredViewAsType(source, R.id.forgot_password_button, "field 'forgotPasswordButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Clearing the reference first makes a repeated unbind fail with "Bindings already cleared."
    // instead of running twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebookButton = null;
    target.emailTextView = null;
    target.passwordTextView = null;
    target.loginButton = null;
    target.loadingIndicator = null;
    target.forgotPasswordButton = null;
  }
}

/*
 * Assigns seven view fields of a ChangeEmailActivity from the tree under source. Three are looked
 * up with an expected class (two TextInput fields and one Button), and four are bound as plain
 * views.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
  public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target, View source) {
    target.newEmailTextInput = ViewFinder.requireViewAs(source, R.id.new_email_text, "field 'newEmailTextInput'", TextInput.class);
    target.passwordTextInput = ViewFinder.requireViewAs(source, R.id.password_text, "field 'passwordTextInput'", TextInput.class);
    target.changeEmailButton = ViewFinder.requireViewAs(source, R.id.button, "field 'changeEmailButton'", Button.class);
    // These four calls use requireView with no class argument, so the indicator, both sign-in
    // warning texts and the content area are stored as plain View.
    target.activityIndicatorView = ViewFinder.requireView(source, R.id.loading_indicator, "field 'activityIndicatorView'");
    target.facebookWarningTextView = ViewFinder.requireView(source, R.id.facebook_auth_warning_text, "field 'facebookWarningTextView'");
    target.googleWarningTextView = ViewFinder.requireView(source, R.id.google_auth_warning_text, "field 'googleWarningTextView'");
    target.contentView = ViewFinder.requireView(source, R.id.content, "field 'contentView'");
  }

  /**
   * Does nothing; every field set in the constructor stays assigned after this call.
   */
  @Override
  public void unbind() {
  }
}

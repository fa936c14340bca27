/*
 * Binds the terms and privacy buttons of a SettingsTermsAndPrivacyActivity by id as plain views,
 * with no expected class passed; the empty unbind leaves both fields set.
 */
package com.dradario.ui.common;

import android.view.View;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class SettingsTermsAndPrivacyActivity_ViewBinding implements Unbinder {
  public SettingsTermsAndPrivacyActivity_ViewBinding(SettingsTermsAndPrivacyActivity target,
      View source) {
    target.termsButton = ViewFinder.requireView(source, R.id.terms_button, "field 'termsButton'");
    target.privacyButton = ViewFinder.requireView(source, R.id.privacy_button, "field 'privacyButton'");
  }

  @Override
  public void unbind() {
  }
}

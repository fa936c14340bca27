/*
 * Assigns the five view fields that EditProfileActivity declares with @BindView, using the same
 * ids. Three TextInput fields and the update Button are looked up with a class, and the loading
 * indicator is bound as a plain View.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class EditProfileActivity_ViewBinding implements Unbinder {
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    target.firstNameText = ViewFinder.requireViewAs(source, R.id.edit_text_first_name, "field 'firstNameText'", TextInput.class);
    target.lastNameText = ViewFinder.requireViewAs(source, R.id.edit_text_last_name, "field 'lastNameText'", TextInput.class);
    target.emailText = ViewFinder.requireViewAs(source, R.id.edit_text_email, "field 'emailText'", TextInput.class);
    target.updateButton = ViewFinder.requireViewAs(source, R.id.button_update, "field 'updateButton'", Button.class);
    target.loadingIndicator = ViewFinder.requireView(source, R.id.loading_indicator, "field 'loadingIndicator'");
  }

  /**
   * Empty: nothing is released, and all five fields remain assigned.
   */
  @Override
  public void unbind() {
  }
}

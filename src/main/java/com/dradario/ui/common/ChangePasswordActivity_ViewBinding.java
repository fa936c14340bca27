/*
 * Fills the view fields of a ChangePasswordActivity from an inflated view tree, looking up each
 * one by its resource id when the binding is constructed.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    // Both password fields are checked as TextInput, so the layout must use that type at these
    // ids; ButterKnife's required lookups throw IllegalStateException when an id is absent or the
    // view has another type.
    target.existingPasswordText = Utils.findRequiredViewAsType(source, R.id.edit_text_existing_password,
        "field 'existingPasswordText'", TextInput.class);
    target.newPasswordText = Utils.findRequiredViewAsType(source, R.id.edit_text_new_password, "field 'newPasswordText'",
        TextInput.class);
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.button_update, "field 'updateButton'", Button.class);
    target.facebookWarningText = Utils.findRequiredViewAsType(source, R.id.facebook_auth_warning_text,
        "field 'facebookWarningText'", TextView.class);
    target.googleWarningText = Utils.findRequiredViewAsType(source, R.id.google_auth_warning_text, "field 'googleWarningText'",
        TextView.class);
    // contentView and loadingIndicator only have to exist: they are stored as plain View with no
    // type check.
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
  }

  @Override
  public void unbind() {
  }
}

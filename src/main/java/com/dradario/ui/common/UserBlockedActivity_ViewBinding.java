/*
 * Finds the contact-support and terms buttons by resource id and assigns them onto the given
 * blocked-user activity; a missing view or one that is not a Button makes the lookup throw.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class UserBlockedActivity_ViewBinding implements Unbinder {
  public UserBlockedActivity_ViewBinding(UserBlockedActivity target, View source) {
    target.contactSupportButton = Utils.findRequiredViewAsType(source, R.id.button_contact_support, "field 'contactSupportButton'", Button.class);
    target.termsButton = Utils.findRequiredViewAsType(source, R.id.button_terms, "field 'termsButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}

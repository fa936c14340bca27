/*
 * Assigns a ResponderIncomingCallActivity's name text, logo image and two buttons by resource id;
 * unbind releases them again.
 */
package com.dradario.ui.responder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

/**
 * organizationLogoView is bound under organizationLogoImageView, and the buttons must be
 * ImageButtons. A mismatch throws at bind time.
 */
public class ResponderIncomingCallActivity_ViewBinding implements Unbinder {
  private ResponderIncomingCallActivity target;

  public ResponderIncomingCallActivity_ViewBinding(ResponderIncomingCallActivity target,
      View source) {
    // The target is kept so that unbind can null its fields later.
    this.target = target;
    // The quoted field description is what the lookup names in its error message.
    target.organizationNameText = Utils.findRequiredViewAsType(source, R.id.organizationNameTextView,
        "field 'organizationNameText'", TextView.class);
    target.organizationLogoView = Utils.findRequiredViewAsType(source, R.id.organizationLogoImageView,
        "field 'organizationLogoView'", ImageView.class);
    target.declineButton = Utils.findRequiredViewAsType(source, R.id.declineButton, "field 'declineButton'",
        ImageButton.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'",
        ImageButton.class);
  }

  @Override
  public void unbind() {
    ResponderIncomingCallActivity target = this.target;
    // A second call returns quietly, because the first call already set target to null.
    if (target == null) return;
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its layout.
    target.organizationNameText = null;
    target.organizationLogoView = null;
    target.declineButton = null;
    target.acceptButton = null;
  }
}

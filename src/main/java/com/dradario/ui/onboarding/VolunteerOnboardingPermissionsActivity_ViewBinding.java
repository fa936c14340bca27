/*
 * Connects VolunteerOnboardingPermissionsActivity's four view fields to the ids header, text,
 * button and image, the same ids its BindView annotations name. It clears them on unbind.
 */
package com.dradario.ui.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class VolunteerOnboardingPermissionsActivity_ViewBinding implements Unbinder {
  private VolunteerOnboardingPermissionsActivity target;

  /**
   * Each field is looked up and cast to its declared type, and any lookup throws if the layout
   * lacks the id.
   */
  public VolunteerOnboardingPermissionsActivity_ViewBinding(
      VolunteerOnboardingPermissionsActivity target, View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerTextView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.giveAccessButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'giveAccessButton'", Button.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing the target first makes a second unbind throw "Bindings already cleared.".
    VolunteerOnboardingPermissionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.textView = null;
    target.giveAccessButton = null;
    target.imageView = null;
  }
}

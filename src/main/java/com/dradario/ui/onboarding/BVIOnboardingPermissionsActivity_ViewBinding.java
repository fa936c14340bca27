/*
 * Binds the header, body text, access button and image of BVIOnboardingPermissionsActivity to the
 * views with the ids header, text, button and image, and nulls them on unbind.
 */
package com.dradario.ui.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class BVIOnboardingPermissionsActivity_ViewBinding implements Unbinder {
  private BVIOnboardingPermissionsActivity target;

  /**
   * A missing id, or a view that is not the expected TextView, Button or ImageView, makes the
   * matching lookup throw.
   */
  public BVIOnboardingPermissionsActivity_ViewBinding(BVIOnboardingPermissionsActivity target,
      View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerTextView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.giveAccessButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'giveAccessButton'", Button.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second call throws, because the stored target has already been set to null.
    BVIOnboardingPermissionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
    target.textView = null;
    target.giveAccessButton = null;
    target.image = null;
  }
}

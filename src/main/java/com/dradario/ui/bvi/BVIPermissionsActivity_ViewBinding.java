/*
 * Binds the permissions screen's header, text, access button and image from the given view into
 * the target activity; any missing id or wrong view class fails during construction.
 */
package com.dradario.ui.bvi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class BVIPermissionsActivity_ViewBinding implements Unbinder {
  private BVIPermissionsActivity target;

  public BVIPermissionsActivity_ViewBinding(BVIPermissionsActivity target, View view) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(view, R.id.header, "field 'headerTextView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(view, R.id.text, "field 'textView'", TextView.class);
    // The access button is found by the generic button id, so this layout must keep a Button under
    // that id.
    target.giveAccessButton = Utils.findRequiredViewAsType(view, R.id.button, "field 'giveAccessButton'", Button.class);
    target.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

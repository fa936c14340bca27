/*
 * Binds the three views of the mobile call screen by id from source into the target activity,
 * failing at construction if one is missing or of another class.
 */
package com.dradario.ui.bvi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class BVIMobileCallActivity_ViewBinding implements Unbinder {
  private BVIMobileCallActivity target;

  public BVIMobileCallActivity_ViewBinding(BVIMobileCallActivity target, View source) {
    this.target = target;

    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", ImageButton.class);
    target.publisherVideoContainer = Utils.findRequiredViewAsType(source, R.id.publisher_video_container, "field 'publisherVideoContainer'", ViewGroup.class);
    target.callStatusText = Utils.findRequiredViewAsType(source, R.id.call_status_text, "field 'callStatusText'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of doing nothing, because the target is cleared on the first
    // call.
    BVIMobileCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set back to null so the activity stops pointing at the views once they are
    // unbound.
    target.cancelButton = null;
    target.publisherVideoContainer = null;
    target.callStatusText = null;
  }

}

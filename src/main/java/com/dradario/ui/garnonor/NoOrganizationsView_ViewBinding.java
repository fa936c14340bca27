/*
 * Fills a view's three public fields with children looked up by id in a source view, then clears
 * them on unbind.
 */
package com.dradario.ui.garnonor;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import butterknife.internal.Utils;

public class NoOrganizationsView_ViewBinding implements Unbinder {
  private NoOrganizationsView target;

  public NoOrganizationsView_ViewBinding(NoOrganizationsView target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted string names
    // the field in that message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.bodyText = Utils.findRequiredViewAsType(source, R.id.body, "field 'bodyText'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    NoOrganizationsView target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.bodyText = null;
    target.button = null;
  }
}

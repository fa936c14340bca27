/*
 * Fills the button field of an AppTooOldActivity from the view tree under source, looking it up by
 * id and requesting it as a Button; unbind does nothing.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class AppTooOldActivity_ViewBinding implements Unbinder {
  public AppTooOldActivity_ViewBinding(AppTooOldActivity target, View source) {
    target.openGooglePlayButton = ViewFinder.requireViewAs(source, R.id.button, "field 'openGooglePlayButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}

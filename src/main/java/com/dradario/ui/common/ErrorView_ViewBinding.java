/*
 * Binds the header text, message text and retry button of an ErrorView by id, each requested as
 * its widget class; unbind performs no work.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class ErrorView_ViewBinding implements Unbinder {
  public ErrorView_ViewBinding(ErrorView target, View source) {
    target.headerText = ViewFinder.requireViewAs(source, R.id.header, "field 'headerText'", TextView.class);
    target.messageText = ViewFinder.requireViewAs(source, R.id.text, "field 'textText'", TextView.class);
    target.retryButton = ViewFinder.requireViewAs(source, R.id.button, "field 'retryButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}

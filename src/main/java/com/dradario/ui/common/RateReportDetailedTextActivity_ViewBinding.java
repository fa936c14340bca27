/*
 * Binds a RateReportDetailedTextActivity's free-text EditText and send Button by id, each with its
 * expected class; the empty unbind keeps both fields.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class RateReportDetailedTextActivity_ViewBinding implements Unbinder {
  public RateReportDetailedTextActivity_ViewBinding(RateReportDetailedTextActivity target, View source) {
    target.detailedTextView = ViewFinder.requireViewAs(source, R.id.edit_text, "field 'detailedTextView'", EditText.class);
    target.sendButton = ViewFinder.requireViewAs(source, R.id.button, "field 'sendButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}

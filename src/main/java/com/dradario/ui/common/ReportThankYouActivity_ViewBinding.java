/*
 * Binds the header and body TextViews and the done Button of a ReportThankYouActivity by id, using
 * the same ids as its @BindView fields, each requested with its expected class.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class ReportThankYouActivity_ViewBinding implements Unbinder {
  public ReportThankYouActivity_ViewBinding(ReportThankYouActivity target, View source) {
    target.headerView = ViewFinder.requireViewAs(source, R.id.header, "field 'headerView'", TextView.class);
    target.textView = ViewFinder.requireViewAs(source, R.id.text, "field 'textView'", TextView.class);
    target.doneButton = ViewFinder.requireViewAs(source, R.id.button_done, "field 'doneButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}

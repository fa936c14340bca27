/*
 * Binds an ItemView's title and summary as TextViews and its checkmark as a plain View, all by id;
 * the empty unbind keeps the three fields assigned.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class ItemView_ViewBinding implements Unbinder {
  public ItemView_ViewBinding(ItemView target, View source) {
    target.titleText = ViewFinder.requireViewAs(source, R.id.title_text, "field 'textView'", TextView.class);
    target.summaryText = ViewFinder.requireViewAs(source, R.id.summary_text, "field 'summaryText'", TextView.class);
    target.checkmarkView = ViewFinder.requireView(source, R.id.checkmark, "field 'checkmarkView'");
  }

  @Override
  public void unbind() {
  }
}

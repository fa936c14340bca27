/*
 * Binds the title and summary TextViews and the icon ImageView of an ItemIconView by id, each with
 * its expected class; unbind leaves all three fields set.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class ItemIconView_ViewBinding implements Unbinder {
  public ItemIconView_ViewBinding(ItemIconView target, View source) {
    target.titleText = ViewFinder.requireViewAs(source, R.id.title_text, "field 'textView'", TextView.class);
    target.summaryText = ViewFinder.requireViewAs(source, R.id.summary_text, "field 'summaryText'", TextView.class);
    target.iconView = ViewFinder.requireViewAs(source, R.id.icon, "field 'iconView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Binds an ItemSwitchView's title and summary TextViews and its AndroidX SwitchCompat by id, each
 * with its expected class, so the fields hold the concrete widget types; unbind does nothing.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class ItemSwitchView_ViewBinding implements Unbinder {
  public ItemSwitchView_ViewBinding(ItemSwitchView target, View source) {
    target.titleText = ViewFinder.requireViewAs(source, R.id.title_text, "field 'textView'", TextView.class);
    target.summaryText = ViewFinder.requireViewAs(source, R.id.summary_text, "field 'summaryText'", TextView.class);
    target.switchView = ViewFinder.requireViewAs(source, R.id.switch_view, "field 'switchView'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
  }
}

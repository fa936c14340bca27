/*
 * Assigns a LanguageChooserActivity's views by resource id and clears them later; the target is
 * kept so that unbind knows which instance to clear.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.dradario.dradario.R;

public class LanguageChooserActivity_ViewBinding implements Unbinder {
  private LanguageChooserActivity target;

  public LanguageChooserActivity_ViewBinding(LanguageChooserActivity target, View source) {
    this.target = target;
    // Each required lookup throws IllegalStateException when the id is missing from the tree or
    // the view is not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
        RecyclerView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", RecyclerViewHeader.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.list_header_text, "field 'headerText'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.list_header_title, "field 'headerTitle'",
        TextView.class);
    target.activityIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_indicator,
        "field 'activityIndicatorView'", ActivityIndicatorView.class);
  }

  @Override
  public void unbind() {
    LanguageChooserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a second unbind finds null
    // and throws instead of clearing again.
    this.target = null;

    target.recyclerView = null;
    target.headerView = null;
    target.headerText = null;
    target.headerTitle = null;
    target.activityIndicatorView = null;
  }
}

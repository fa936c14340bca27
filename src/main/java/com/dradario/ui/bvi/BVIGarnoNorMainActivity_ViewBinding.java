/*
 * Connects the main GarnoNor screen to its layout: the constructor finds each required view by id
 * inside source and stores it in a field of the target activity. The quoted field names are used
 * only in the error raised when a view is missing, and the typed lookups cast to the stated class,
 * so a layout that drops an id or changes a view's type fails here rather than later.
 */
package com.dradario.ui.bvi;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;
import com.dradario.ui.garnonor.GarnoNorNoCompaniesView;

public class BVIGarnoNorMainActivity_ViewBinding implements Unbinder {
  private BVIGarnoNorMainActivity target;

  public BVIGarnoNorMainActivity_ViewBinding(BVIGarnoNorMainActivity target, View source) {
    this.target = target;

    target.mainContentView = Utils.findRequiredView(source, R.id.main_content, "field 'mainContentView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noCompaniesView = Utils.findRequiredViewAsType(source, R.id.no_companies_view, "field 'noCompaniesView'", GarnoNorNoCompaniesView.class);
    target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.makeSuggestionButton = Utils.findRequiredViewAsType(source, R.id.button_make_suggestion, "field 'makeSuggestionButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}

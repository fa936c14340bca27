/*
 * Assigns the ten view fields of an OrganizationCardView by id, matching its @BindView ids. Six
 * are looked up with an expected class: three TextViews, the ImageView logo, the OpenIndicatorView
 * and the ErrorView. The two call-stat containers, the main content and the activity indicator are
 * bound as plain View. The card uses those four only for visibility and content descriptions, so
 * plain View is enough.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dradario.dradario.R;
import com.dradario.ui.garnonor.OpenIndicatorView;

import views.ViewFinder;

public class OrganizationCardView_ViewBinding implements Unbinder {
  public OrganizationCardView_ViewBinding(OrganizationCardView target, View source) {
    target.organizationNameText = ViewFinder.requireViewAs(source, R.id.organization_name, "field 'organizationNameText'", TextView.class);
    target.organizationLogo = ViewFinder.requireViewAs(source, R.id.image, "field 'organizationLogo'", ImageView.class);
    target.allCallsValueText = ViewFinder.requireViewAs(source, R.id.calls_value, "field 'allCallsValueText'", TextView.class);
    target.answeredCallsValueText = ViewFinder.requireViewAs(source, R.id.answered_calls_value, "field 'answeredCallsValueText'", TextView.class);
    target.allCallsView = ViewFinder.requireView(source, R.id.all_calls, "field 'allCallsView'");
    target.answeredCallsView = ViewFinder.requireView(source, R.id.answered_calls, "field 'answeredCallsView'");
    target.openIndicatorView = ViewFinder.requireViewAs(source, R.id.open_indicator, "field 'openIndicatorView'", OpenIndicatorView.class);
    target.errorView = ViewFinder.requireViewAs(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.mainContentView = ViewFinder.requireView(source, R.id.main_content, "field 'mainContentView'");
    target.activityIndicatorView = ViewFinder.requireView(source, R.id.activity_indicator, "field 'activityIndicatorView'");
  }

  /**
   * Empty: all ten fields stay assigned after this call.
   */
  @Override
  public void unbind() {
  }
}

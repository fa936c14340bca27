/*
 * Binds four views of a RateMobileCallActivity by id. The positive and negative rating Buttons and
 * the awaiting-call container, requested as LinearLayout, are typed, and the loading indicator is
 * a plain View.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class RateMobileCallActivity_ViewBinding implements Unbinder {
  public RateMobileCallActivity_ViewBinding(RateMobileCallActivity target, View source) {
    target.ratingButtonPositive = ViewFinder.requireViewAs(source, R.id.button_positive, "field 'ratingButtonPositive'", Button.class);
    target.ratingButtonNegative = ViewFinder.requireViewAs(source, R.id.button_negative, "field 'ratingButtonNegative'", Button.class);
    target.loadingIndicator = ViewFinder.requireView(source, R.id.loading_indicator, "field 'loadingIndicator'");
    target.awaitingCallViewContainer = ViewFinder.requireViewAs(source, R.id.awaiting_call_view_container, "field 'awaitingCallViewContainer'", LinearLayout.class);
  }

  /**
   * No-op; the four fields stay assigned.
   */
  @Override
  public void unbind() {
  }
}

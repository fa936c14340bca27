/*
 * Assigns the card's content, count, stats, progress and error views by resource id and clears
 * them again on unbind. Plain View fields use the untyped lookup, while the TextView and ErrorView
 * fields are also type-checked.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.dradario.R;

public class VolunteerOrganizationCardView_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which card to clear; null after unbind.
   */
  private VolunteerOrganizationCardView target;

  public VolunteerOrganizationCardView_ViewBinding(VolunteerOrganizationCardView target, View source) {
    this.target = target;

    target.mainContentView = Utils.findRequiredView(source, R.id.main_content, "field 'mainContentView'");
    target.bviUserCountText = Utils.findRequiredViewAsType(source, R.id.community_stats_bvi_count_value, "field 'bviUserCountText'", TextView.class);
    target.volunteerUserCountText = Utils.findRequiredViewAsType(source, R.id.community_stats_volunteer_count_value, "field 'volunteerUserCountText'", TextView.class);
    target.bviStatsView = Utils.findRequiredView(source, R.id.bvi_stats, "field 'bviStatsView'");
    target.volunteerStatsView = Utils.findRequiredView(source, R.id.volunteer_stats, "field 'volunteerStatsView'");
    target.activityIndicator = Utils.findRequiredView(source, R.id.progress_bar, "field 'activityIndicator'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  public void unbind() {
    VolunteerOrganizationCardView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so this binding no longer references the
    // card.
    this.target = null;

    target.mainContentView = null;
    target.bviUserCountText = null;
    target.volunteerUserCountText = null;
    target.bviStatsView = null;
    target.volunteerStatsView = null;
    target.activityIndicator = null;
    target.errorView = null;
  }
}

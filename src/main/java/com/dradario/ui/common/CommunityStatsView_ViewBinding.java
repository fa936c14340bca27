/*
 * Binds six views of a CommunityStatsView by id. The two count texts are requested as TextView,
 * while the two stats sections, the activity indicator and the globe are bound as plain views.
 */
package com.dradario.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dradario.dradario.R;

import views.ViewFinder;

public class CommunityStatsView_ViewBinding implements Unbinder {
  public CommunityStatsView_ViewBinding(CommunityStatsView target, View source) {
    target.bviUserCountText = ViewFinder.requireViewAs(source, R.id.community_stats_bvi_count_value, "field 'bviUserCountText'", TextView.class);
    target.volunteerUserCountText = ViewFinder.requireViewAs(source, R.id.community_stats_volunteer_count_value, "field 'volunteerUserCountText'", TextView.class);
    target.bviStatsView = ViewFinder.requireView(source, R.id.bvi_stats, "field 'bviStatsView'");
    target.volunteerStatsView = ViewFinder.requireView(source, R.id.volunteer_stats, "field 'volunteerStatsView'");
    target.activityIndicator = ViewFinder.requireView(source, R.id.activity_indicator, "field 'activityIndicator'");
    target.globe = ViewFinder.requireView(source, R.id.globe, "field 'globe'");
  }

  /**
   * Empty: the constructor attaches no listeners, so there is nothing to detach, and the six
   * fields stay set.
   */
  @Override
  public void unbind() {
  }
}

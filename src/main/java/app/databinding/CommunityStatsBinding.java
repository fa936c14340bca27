/*
 * Inflates the view_community_stats layout straight into a parent and exposes the stats
 * containers, count labels and activity indicator. Unlike the other bindings here, inflate
 * attaches the inflated content to the caller's parent and binds that parent, so the parent itself
 * becomes the root, and no getRoot accessor is offered. bind finds seven required children in
 * order and throws a NullPointerException naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dradario.dradario.R;

public final class CommunityStatsBinding {
    /**
     * Typed only as View because it is whatever view was bound, which through inflate is the
     * caller's parent rather than a view created by the layout.
     */
    private final View rootView;

    public final RelativeLayout activityIndicator;

    public final LinearLayout bviStats;

    public final TextView communityStatsBviCountText;

    public final TextView communityStatsBviCountValue;

    public final TextView communityStatsVolunteerCountValue;

    public final LinearLayout stats;

    public final LinearLayout volunteerStats;

    private CommunityStatsBinding(View rootView,RelativeLayout activityIndicator,
            LinearLayout bviStats,TextView communityStatsBviCountText,
            TextView communityStatsBviCountValue,TextView communityStatsVolunteerCountValue,
            LinearLayout stats,LinearLayout volunteerStats) {
        this.rootView=rootView;
        this.activityIndicator=activityIndicator;
        this.bviStats=bviStats;
        this.communityStatsBviCountText=communityStatsBviCountText;
        this.communityStatsBviCountValue=communityStatsBviCountValue;
        this.communityStatsVolunteerCountValue=communityStatsVolunteerCountValue;
        this.stats=stats;
        this.volunteerStats=volunteerStats;
    }

    public static CommunityStatsBinding inflate(LayoutInflater inflater,ViewGroup parent) {
        // A parent is required because the layout is inflated directly into it; without one there
        // would be no root to bind.
        if(parent==null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so the children are
        // then searched for under parent.
        inflater.inflate(R.layout.view_community_stats, parent);
        return bind(parent);
    }

    public static CommunityStatsBinding bind(View rootView) {
        int id;
        // id keeps the id being looked up, so the failure path can report which required view was
        // absent.
        missingId: {
            id=R.id.activity_indicator;
            RelativeLayout activityIndicator=ViewBindings.findChildViewById(rootView, id);
            if(activityIndicator==null) {
                break missingId;
            }

            id=R.id.bvi_stats;
            LinearLayout bviStats=ViewBindings.findChildViewById(rootView, id);
            if(bviStats==null) {
                break missingId;
            }

            id=R.id.community_stats_bvi_count_text;
            TextView communityStatsBviCountText=ViewBindings.findChildViewById(rootView, id);
            if(communityStatsBviCountText==null) {
                break missingId;
            }

            id=R.id.community_stats_bvi_count_value;
            TextView communityStatsBviCountValue=ViewBindings.findChildViewById(rootView, id);
            if(communityStatsBviCountValue==null) {
                break missingId;
            }

            id=R.id.community_stats_volunteer_count_value;
            TextView communityStatsVolunteerCountValue=ViewBindings.findChildViewById(rootView, id);
            if(communityStatsVolunteerCountValue==null) {
                break missingId;
            }

            id=R.id.stats;
            LinearLayout stats=ViewBindings.findChildViewById(rootView, id);
            if(stats==null) {
                break missingId;
            }

            id=R.id.volunteer_stats;
            LinearLayout volunteerStats=ViewBindings.findChildViewById(rootView, id);
            if(volunteerStats==null) {
                break missingId;
            }

            // rootView is passed as is, with no cast, so any View that contains these ids can be
            // bound.
            return new CommunityStatsBinding(rootView, activityIndicator, bviStats,
                    communityStatsBviCountText, communityStatsBviCountValue,
                    communityStatsVolunteerCountValue, stats, volunteerStats);
        }
        // Reached only when a lookup breaks out. For example, a missing stats container leaves id
        // equal to R.id.stats, volunteer_stats is never searched for, and the message names that
        // resource.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Connects a VolunteerRatingReportActivity to its layout: the constructor looks up the report item
 * views, loading indicator, abusive section and awaiting-call container by id in the given root
 * and stores them on the activity. unbind later nulls those same nine fields. The activity is kept
 * in target only so unbind can reach it, and unbind works once.
 */
package com.dradario.ui.volunteer;

import android.view.View;
import android.widget.LinearLayout;

import views.ViewFinder;

import butterknife.Unbinder;

import com.dradario.dradario.R;

public class VolunteerRatingReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private VolunteerRatingReportActivity target;

    public VolunteerRatingReportActivity_ViewBinding(VolunteerRatingReportActivity target, View view) {
        this.target = target;
        target.technicalPoorAudioVideoItemView = ViewFinder.findRequiredView(view, R.id.item_technical_poor_audio_video, "field 'technicalPoorAudioVideoItemView'");
        target.technicalNoAudioItemView = ViewFinder.findRequiredView(view, R.id.item_technical_no_audio, "field 'technicalNoAudioItemView'");
        target.technicalNoVideoItemView = ViewFinder.findRequiredView(view, R.id.item_technical_no_video, "field 'technicalNoVideoItemView'");
        target.technicalOtherItemView = ViewFinder.findRequiredView(view, R.id.item_technical_other, "field 'technicalOtherItemView'");
        target.personalInappropriateBehaviorItemView = ViewFinder.findRequiredView(view, R.id.item_personal_inappropriate_behavior, "field 'personalInappropriateBehaviorItemView'");
        target.otherContactSupportItemView = ViewFinder.findRequiredView(view, R.id.item_contact, "field 'otherContactSupportItemView'");
        target.loadingIndicator = ViewFinder.findRequiredView(view, R.id.loading_indicator, "field 'loadingIndicator'");
        target.sectionAbusive = ViewFinder.findRequiredView(view, R.id.section_abusive, "field 'sectionAbusive'");
        // Only the container is requested as LinearLayout; the other fields are looked up as plain
        // View.
        target.awaitingCallViewContainer = ViewFinder.findRequiredViewAsType(view, R.id.awaiting_call_view_container, "field 'awaitingCallViewContainer'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        VolunteerRatingReportActivity target = this.target;
        // A second unbind throws IllegalStateException instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding no longer holds the activity once unbind
        // has begun.
        this.target = null;
        target.technicalPoorAudioVideoItemView = null;
        target.technicalNoAudioItemView = null;
        target.technicalNoVideoItemView = null;
        target.technicalOtherItemView = null;
        target.personalInappropriateBehaviorItemView = null;
        target.otherContactSupportItemView = null;
        target.loadingIndicator = null;
        target.sectionAbusive = null;
        target.awaitingCallViewContainer = null;
    }
}

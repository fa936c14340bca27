package com.dradario.ui.volunteer;

import tracking.ScreenTracker;

/**
 * Sets the injected tracker on {@link VolunteerRatingReportActivity} and {@link VolunteerRateMobileCallActivity}.
 */
public abstract class RatingReportTrackerBinder {
    /**
     * Sets the tracker that onResume and onPause read. Call it before onResume.
     */
    public static void bindTracker(VolunteerRatingReportActivity activity, ScreenTracker tracker) {
        activity.tracker = tracker;
    }

    public static void bindTracker(VolunteerRateMobileCallActivity activity, ScreenTracker tracker) {
        activity.ratingTracker = tracker;
    }
}

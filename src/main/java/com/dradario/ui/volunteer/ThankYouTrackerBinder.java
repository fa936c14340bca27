package com.dradario.ui.volunteer;

import tracking.ScreenTracker;

/**
 * Sets the injected tracker on {@link VolunteerReportThankYouActivity}.
 */
public abstract class ThankYouTrackerBinder {
    /**
     * Sets the tracker that onResume and onPause read. Call it before onResume.
     */
    public static void bindTracker(VolunteerReportThankYouActivity activity, ScreenTracker tracker) {
        activity.tracker = tracker;
    }
}

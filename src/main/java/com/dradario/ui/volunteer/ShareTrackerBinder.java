package com.dradario.ui.volunteer;

import tracking.ScreenTracker;

/**
 * Sets the injected tracker on {@link VolunteerShareCallExperienceActivity}.
 */
public abstract class ShareTrackerBinder {
    /**
     * Sets the tracker that onResume and onPause read. Call it before onResume.
     */
    public static void bindTracker(VolunteerShareCallExperienceActivity activity, ScreenTracker tracker) {
        activity.tracker = tracker;
    }
}

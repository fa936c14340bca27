package com.dradario.ui.volunteer;

import app.notifications.NotificationDisplay;

/**
 * Sets the injected notification display on {@link VolunteerTestCallVideoActivity}.
 */
public abstract class TestCallPresenterBinder {
    /**
     * Must run before onCreate binds notificationDisplay::cancelNotification, which needs a
     * non-null value.
     */
    public static void bindNotificationDisplay(VolunteerTestCallVideoActivity activity, NotificationDisplay notificationDisplay) {
        activity.notificationDisplay = notificationDisplay;
    }

    /** Sets the test-call manager, which the instructions screen's test-call requests lead to. */
    public static void bindTestCallManager(VolunteerTestCallInstructionsActivity activity, com.dradario.libs.testcall.TestCallManager testCallManager) {
        activity.testCallManager = testCallManager;
    }
}

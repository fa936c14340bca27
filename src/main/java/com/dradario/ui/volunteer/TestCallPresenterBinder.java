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
}

package com.dradario.libs.testcall;

import app.notifications.NotificationDisplay;

/**
 * Starts a volunteer's test call: it rings as the test-call notification, whose answer opens the
 * sample call.
 */
public class TestCallManager {
    private final NotificationDisplay notificationDisplay;

    public TestCallManager(NotificationDisplay notificationDisplay) {
        this.notificationDisplay = notificationDisplay;
    }

    public void startTestCall() {
        notificationDisplay.showTestCall();
    }
}

package com.dradario.model;

import app.notifications.RemoteNotification;

import uk.c_2;

/**
 * Notification with markdown content, an action title and URL; all three are final and set only in
 * the constructor.
 */
public final class InfoModalRemoteNotification extends RemoteNotification {
    public static final int $stable = 0;

    @c_2("markdown_content")
    private final String markdown;

    @c_2("action_title")
    private final String actionTitle;

    @c_2("action_url")
    private final String actionUrl;

    public InfoModalRemoteNotification(String markdown, String actionTitle, String actionUrl) {
        this.markdown = markdown;
        this.actionTitle = actionTitle;
        this.actionUrl = actionUrl;
    }

    public final String getActionTitle() {
        return this.actionTitle;
    }

    public final String getActionUrl() {
        return this.actionUrl;
    }

    public final String getMarkdown() {
        return this.markdown;
    }
}

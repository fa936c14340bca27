/*
 * Remote notification holding markdown content plus an action title and URL. The values are read
 * from the JSON keys shown and exposed through getters.
 */
package com.dradario.model;

import app.notifications.RemoteNotification;

import com.google.gson.annotations.SerializedName;

public final class InfoModalRemoteNotification extends RemoteNotification {
    public static final int $stable = 0;

    @SerializedName("markdown_content")
    private final String markdown;

    @SerializedName("action_title")
    private final String actionTitle;

    @SerializedName("action_url")
    private final String actionUrl;

    /**
     * Arguments are stored as given, with no null checks, so the getters may return null.
     */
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

/*
 * Immutable notification payload that extends RemoteNotification and carries a page url plus an
 * action title and an action url, read from the JSON keys url, action_title and action_url and
 * exposed through getters.
 */
package com.dradario.model;

import app.notifications.RemoteNotification;

import com.google.gson.annotations.SerializedName;

public final class WebInfoModalRemoteNotification extends RemoteNotification {
    public static final int $stable = 0;
    @SerializedName("action_title")
    private final String actionTitle;
    @SerializedName("action_url")
    private final String actionUrl;
    @SerializedName("url")
    private final String url;

    /**
     * Stores the three values as given, with no null checks.
     */
    public WebInfoModalRemoteNotification(String url, String actionTitle, String actionUrl) {
        this.url = url;
        this.actionTitle = actionTitle;
        this.actionUrl = actionUrl;
    }

    public final String getActionTitle() {
        return this.actionTitle;
    }

    public final String getActionUrl() {
        return this.actionUrl;
    }

    public final String getUrl() {
        return this.url;
    }
}

package com.dradario.model;

import app.notifications.RemoteNotification;

import json.JsonKey;

/**
 * Notification carrying a page url plus an action title and an action url. All three are fixed at
 * construction and have no setters.
 */
public final class WebInfoModalRemoteNotification extends RemoteNotification {
    public static final int $stable = 0;
    @JsonKey("action_title")
    private final String actionTitle;
    @JsonKey("action_url")
    private final String actionUrl;
    @JsonKey("url")
    private final String url;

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

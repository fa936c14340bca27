/*
 * Gson-mapped notification payload carrying a context string and a url, filled from the JSON keys
 * context and url.
 */
package com.dradario.model;

import app.notifications.RemoteNotification;

import com.google.gson.annotations.SerializedName;

public class AppWebContentRemoteNotification extends RemoteNotification {

    public static final String CONTEXT_COMMUNITY = "community_portal";

    @SerializedName("context")
    public String context;

    @SerializedName("url")
    public String url;

}

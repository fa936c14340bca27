/*
 * Gson-mapped notification payload whose user_story_id and user_story_website JSON keys fill the
 * story id and website fields.
 */
package com.dradario.model;

import app.notifications.RemoteNotification;

import com.google.gson.annotations.SerializedName;

public class UserStoryRemoteNotification extends RemoteNotification {

    @SerializedName("user_story_id")
    public String userStoryId;

    @SerializedName("user_story_website")
    public String userStoryUrl;

}

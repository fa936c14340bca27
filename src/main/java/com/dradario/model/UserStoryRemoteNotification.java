package com.dradario.model;

import notification.BaseNotification;

import p8.c_2;

/**
 * Carries a story id and a website string. Both default to null until assigned.
 */
public class UserStoryRemoteNotification extends BaseNotification {

    @c_2("user_story_id")
    public String userStoryId;

    @c_2("user_story_website")
    public String userStoryUrl;

}

package com.dradario.model;

import notification.BaseNotification;

import p8.c_2;

public class AppWebContentRemoteNotification extends BaseNotification {

    /**
     * One known value for context. The field itself accepts any string.
     */
    public static final String CONTEXT_COMMUNITY = "community_portal";

    @c_2("context")
    public String context;

    @c_2("url")
    public String url;

}

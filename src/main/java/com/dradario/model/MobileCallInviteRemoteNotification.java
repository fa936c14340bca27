package com.dradario.model;

import app.notifications.RemoteNotification;

import uk.c_2;

/**
 * Invite notification with invite id, organization name and logo URL.
 */
public class MobileCallInviteRemoteNotification extends RemoteNotification {
    @c_2("call_invite_id")
    public int callInviteId;

    @c_2("organization_name")
    public String organizationName;

    @c_2("organization_logo")
    public String organizationLogoUrl;
}

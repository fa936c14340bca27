package com.dradario.model;

import app.notifications.RemoteNotification;

import uk.c_2;

/**
 * Carries only the id of the invite being cancelled.
 */
public class MobileCallInviteCancelRemoteNotification extends RemoteNotification {

    @c_2("call_invite_id")
    public int callInviteId;
}

/*
 * Remote notification that names the invite to cancel by id; callInviteId stays 0 unless a value
 * is set.
 */
package com.dradario.model;

import app.notifications.RemoteNotification;

import com.google.gson.annotations.SerializedName;

public class MobileCallInviteCancelRemoteNotification extends RemoteNotification {

    @SerializedName("call_invite_id")
    public int callInviteId;
}

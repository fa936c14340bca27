/*
 * Remote notification announcing a call invite, carrying the invite id plus the organization's
 * name and logo URL under the JSON keys shown.
 */
package com.dradario.model;

import app.notifications.RemoteNotification;

import com.google.gson.annotations.SerializedName;

public class MobileCallInviteRemoteNotification extends RemoteNotification {
    @SerializedName("call_invite_id")
    public int callInviteId;

    @SerializedName("organization_name")
    public String organizationName;

    @SerializedName("organization_logo")
    public String organizationLogoUrl;
}

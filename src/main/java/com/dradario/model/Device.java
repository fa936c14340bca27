/*
 * Describes this device for JSON exchange: identifiers, versions, supported call providers and
 * locale.
 */
package com.dradario.model;

import com.google.gson.annotations.SerializedName;

public class Device {

    @SerializedName("id")
    public String id;

    @SerializedName("token")
    public String token;

    @SerializedName("model")
    public String model;

    @SerializedName("system_version")
    public String systemVersion;

    @SerializedName("app_version")
    public String appVersion;

    @SerializedName("call_providers")
    public CallProvider[] callProviders;

    @SerializedName("locale")
    public String locale;

    /**
     * Registration needs only a token, so a device with a token but a null id still returns true.
     */
    public boolean canBeRegistered() {
        return token != null;
    }

    @Override
    public String toString() {
        return "Device[" + id + ";"+ token +";" + model + "]";
    }
}

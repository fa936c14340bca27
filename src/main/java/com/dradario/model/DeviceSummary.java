/*
 * Builds a snapshot of device details to send as JSON. Versions and model are copied from
 * DeviceInfo.createDefaultDevice, and the given network type is added. The two factories differ
 * only in whether a Context is passed; with one, accessibility properties are also collected into
 * extra.
 */
package com.dradario.model;

import android.content.Context;

import com.google.gson.JsonObject;

import accessibility2.AccessibilityAnalytics;

import com.google.gson.annotations.SerializedName;

import app.util.DeviceInfo;

public class DeviceSummary {

    public static DeviceSummary createWithNetworkType(String networkType) {
        return new DeviceSummary(networkType, null);
    }

    public static DeviceSummary createWithNetworkType(String networkType, Context context) {
        return new DeviceSummary(networkType, context);
    }

    @SerializedName("device_app_version")
    public String deviceAppVersion;

    @SerializedName("device_system_version")
    public String deviceSystemVersion;

    @SerializedName("device_model")
    public String deviceModel;

    /**
     * A fixed value that the constructor never changes.
     */
    @SerializedName("device_type")
    public String deviceType = "android";

    @SerializedName("device_network")
    public String deviceNetwork;

    @SerializedName("capability_call_providers")
    public String[] callProviders;

    /**
     * Marked transient, so Gson's reflective serialization skips it and it never appears in this
     * object's own JSON.
     */
    public transient JsonObject extra;

    private DeviceSummary(String networkType, Context context) {
        Device device = DeviceInfo.createDefaultDevice();

        this.deviceAppVersion = device.appVersion;
        this.deviceSystemVersion = device.systemVersion;
        this.deviceModel = device.model;
        this.deviceNetwork = networkType;
        // Advertises only TWILIO, whatever the device's own callProviders hold, so the array is
        // always {"twilio"}.
        this.callProviders = new String[] {CallProvider.TWILIO.getValue()};
        // Attach extra fields.
        if (context != null) {
            // Only reached when a Context is given; otherwise extra stays null.
            extra = AccessibilityAnalytics.Companion.getAccessibilityProperties(context);
        }
    }
}

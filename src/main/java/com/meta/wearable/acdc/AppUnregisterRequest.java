package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.SafeParcelable;

public class AppUnregisterRequest extends nr.a_2 {
    public static final Parcelable.Creator<AppUnregisterRequest> CREATOR = new nr.a_2.a_3(AppUnregisterRequest.class);
    @SafeParcelable.Field(1)
    public String sdkVersion;

    /**
     * sdkVersion starts as an empty string rather than null.
     */
    public AppUnregisterRequest() {
        sdkVersion = "";
    }

    public AppUnregisterRequest(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}

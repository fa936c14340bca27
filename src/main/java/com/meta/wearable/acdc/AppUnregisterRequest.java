/*
 * Parcelable request for ACDCService.unregisterApp carrying only an SDK version string as
 * SafeParcel field 1.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class AppUnregisterRequest extends AutoSafeParcelable {
    public static final Parcelable.Creator<AppUnregisterRequest> CREATOR = new AutoSafeParcelable.AutoCreator(AppUnregisterRequest.class);
    @SafeParcelable.Field(1)
    public String sdkVersion;

    /**
     * Starts with an empty version rather than null.
     */
    public AppUnregisterRequest() {
        sdkVersion = "";
    }

    public AppUnregisterRequest(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}

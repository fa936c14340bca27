/*
 * Parcelable request for registerLinkableApp carrying an app public key and an SDK version string,
 * which AutoSafeParcelable serializes by their numbered Field annotations.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class AppRegisterRequest extends AutoSafeParcelable {
    public static final Parcelable.Creator<AppRegisterRequest> CREATOR = new AutoSafeParcelable.AutoCreator(AppRegisterRequest.class);
    @SafeParcelable.Field(1)
    public byte[] appPublicKey;
    @SafeParcelable.Field(2)
    public String sdkVersion;

    /**
     * Leaves appPublicKey null but starts sdkVersion as empty rather than null.
     */
    public AppRegisterRequest() {
        sdkVersion = "";
    }

    public AppRegisterRequest(byte[] appPublicKey, String sdkVersion) {
        this.appPublicKey = appPublicKey;
        this.sdkVersion = sdkVersion;
    }

    /**
     * Convenience form that sends an empty SDK version.
     */
    public AppRegisterRequest(byte[] appPublicKey) {
        this(appPublicKey, "");
    }
}

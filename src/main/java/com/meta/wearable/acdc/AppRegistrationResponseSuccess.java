/*
 * Parcelable success result for registration, delivered by AppRegistrationCallback.successV2. It
 * holds the manifest file descriptor as field 1 and the authority public key as field 2; the Field
 * numbers, not declaration order, identify each value.
 */
package com.meta.wearable.acdc;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class AppRegistrationResponseSuccess extends AutoSafeParcelable {
    public static final Parcelable.Creator<AppRegistrationResponseSuccess> CREATOR = new AutoSafeParcelable.AutoCreator(AppRegistrationResponseSuccess.class);
    @SafeParcelable.Field(2)
    public byte[] authorityPublicKey;
    @SafeParcelable.Field(1)
    public ParcelFileDescriptor manifestPfd;

    public AppRegistrationResponseSuccess() {}

    public AppRegistrationResponseSuccess(ParcelFileDescriptor manifestPfd, byte[] authorityPublicKey) {
        this.manifestPfd = manifestPfd;
        // Stores a copy, so later changes to the caller's array do not reach this object; a null
        // key throws NullPointerException here.
        this.authorityPublicKey = (byte[])authorityPublicKey.clone();
    }
}

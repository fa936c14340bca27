/*
 * Parcelable failure payload for disposing a lease: an int error code as field 1 and a message as
 * field 2.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcDisposeLeaseResponseFailure extends AutoSafeParcelable {
    public static final Parcelable.Creator<BtcDisposeLeaseResponseFailure> CREATOR = new AutoSafeParcelable.AutoCreator(BtcDisposeLeaseResponseFailure.class);
    @SafeParcelable.Field(1)
    public int error;
    @SafeParcelable.Field(2)
    public String message;

    /**
     * Unlike the unregistration failure, this leaves message null until it is set.
     */
    public BtcDisposeLeaseResponseFailure() {
    }

    public BtcDisposeLeaseResponseFailure(int error, String message) {
        this.error = error;
        this.message = message;
    }
}

/*
 * Parcelable failure payload for a lease request, holding the lease id (field 1), an int error
 * code (field 2) and a message (field 3).
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcLeaseResponseFailure extends AutoSafeParcelable {
    public static final Parcelable.Creator<BtcLeaseResponseFailure> CREATOR = new AutoSafeParcelable.AutoCreator(BtcLeaseResponseFailure.class);
    @SafeParcelable.Field(1)
    public String leaseId;
    @SafeParcelable.Field(2)
    public int error;
    @SafeParcelable.Field(3)
    public String message;

    /**
     * All fields stay null or 0 until they are set.
     */
    public BtcLeaseResponseFailure() {
    }

    /**
     * Stores the arguments unchanged; nothing checks the error code or the nulls.
     */
    public BtcLeaseResponseFailure(String leaseId, int error, String message) {
        this.leaseId = leaseId;
        this.error = error;
        this.message = message;
    }
}

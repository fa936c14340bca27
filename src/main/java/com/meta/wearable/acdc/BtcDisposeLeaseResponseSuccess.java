/*
 * Parcelable success payload for disposing a lease, carrying only the lease id as field 1.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcDisposeLeaseResponseSuccess extends AutoSafeParcelable {
    public static final Parcelable.Creator<BtcDisposeLeaseResponseSuccess> CREATOR = new AutoSafeParcelable.AutoCreator(BtcDisposeLeaseResponseSuccess.class);
    @SafeParcelable.Field(1)
    public String leaseId;

    public BtcDisposeLeaseResponseSuccess() {
    }

    /**
     * Keeps the lease id as given, so null is accepted.
     */
    public BtcDisposeLeaseResponseSuccess(String leaseId) {
        this.leaseId = leaseId;
    }
}

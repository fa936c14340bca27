/*
 * Parcelable success payload for a lease request, holding a byte array as field 1 and the lease id
 * as field 2.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcLeaseResponseSuccess extends AutoSafeParcelable {
    public static final Parcelable.Creator<BtcLeaseResponseSuccess> CREATOR = new AutoSafeParcelable.AutoCreator(BtcLeaseResponseSuccess.class);
    @SafeParcelable.Field(1)
    public byte[] btcMacAddress;
    @SafeParcelable.Field(2)
    public String leaseId;

    public BtcLeaseResponseSuccess() {
    }

    /**
     * Keeps the caller's array reference rather than copying it, so later changes to that array
     * show through this object.
     */
    public BtcLeaseResponseSuccess(byte[] btcMacAddress, String leaseId) {
        this.btcMacAddress = btcMacAddress;
        this.leaseId = leaseId;
    }
}

package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.SafeParcelable;

/**
 * Payload of BtcDisposeLeaseResponseCallback.success. leaseId is null under the no-argument
 * constructor.
 */
public class BtcDisposeLeaseResponseSuccess extends nr.a_2 {
    public static final Parcelable.Creator<BtcDisposeLeaseResponseSuccess> CREATOR = new nr.a_2.a_3(BtcDisposeLeaseResponseSuccess.class);
    @SafeParcelable.Field(1)
    public String leaseId;

    public BtcDisposeLeaseResponseSuccess() {
    }

    public BtcDisposeLeaseResponseSuccess(String leaseId) {
        this.leaseId = leaseId;
    }
}

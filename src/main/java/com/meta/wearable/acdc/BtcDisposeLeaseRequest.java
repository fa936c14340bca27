/*
 * Parcelable request that carries a device identifier, an int attribution, a lease id and an SDK
 * version string, serialized by AutoSafeParcelable under field ids 1 to 4 in that order.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

public class BtcDisposeLeaseRequest extends AutoSafeParcelable {
    public static final Parcelable.Creator<BtcDisposeLeaseRequest> CREATOR = new AutoSafeParcelable.AutoCreator(BtcDisposeLeaseRequest.class);
    @SafeParcelable.Field(1)
    public String deviceIdentifier;
    @SafeParcelable.Field(2)
    public int attribution;
    @SafeParcelable.Field(3)
    public String leaseId;
    @SafeParcelable.Field(4)
    public String sdkVersion;

    /**
     * Leaves the strings null and attribution at 0 until they are set.
     */
    public BtcDisposeLeaseRequest() {
    }

    /**
     * Stores the values as given, with no checks, so null strings are accepted.
     */
    public BtcDisposeLeaseRequest(String deviceIdentifier, int attribution, String leaseId, String sdkVersion) {
        this.deviceIdentifier = deviceIdentifier;
        this.attribution = attribution;
        this.leaseId = leaseId;
        this.sdkVersion = sdkVersion;
    }
}

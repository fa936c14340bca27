/*
 * Moves four tagged fields across a binder through the shared CREATOR, which writes and reads them
 * by their Field numbers, so those numbers rather than the declaration order set the wire layout.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

/** A request for (or release of) a Wi-Fi link lease on a device, shaped like BtcLeaseRequest. */
public class WiFiLeaseRequest extends AutoSafeParcelable {
    public static final Parcelable.Creator<WiFiLeaseRequest> CREATOR = new AutoSafeParcelable.AutoCreator(WiFiLeaseRequest.class);
    /**
     * Tags 1 to 4 must match the peer's; renumbering one makes the other side read it into the
     * wrong field.
     */
    @SafeParcelable.Field(1)
    public String deviceIdentifier;
    @SafeParcelable.Field(2)
    public int attribution;
    @SafeParcelable.Field(3)
    public String leaseId;
    @SafeParcelable.Field(4)
    public String sdkVersion;

    public WiFiLeaseRequest() {
    }

    public WiFiLeaseRequest(String deviceIdentifier, int attribution, String leaseId, String sdkVersion) {
        this.deviceIdentifier = deviceIdentifier;
        this.attribution = attribution;
        this.leaseId = leaseId;
        this.sdkVersion = sdkVersion;
    }
}

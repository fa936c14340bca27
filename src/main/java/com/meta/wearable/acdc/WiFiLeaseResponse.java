/*
 * Holds a granted lease's connection details, parcelled under the tags 1 to 3 through the shared
 * CREATOR.
 */
package com.meta.wearable.acdc;

import android.os.Parcelable;

import org.microg.safeparcel.AutoSafeParcelable;
import org.microg.safeparcel.SafeParcelable;

/** A granted Wi-Fi lease: the peer's address and port. */
public class WiFiLeaseResponse extends AutoSafeParcelable {
    public static final Parcelable.Creator<WiFiLeaseResponse> CREATOR = new AutoSafeParcelable.AutoCreator(WiFiLeaseResponse.class);
    /**
     * Kept as raw bytes rather than text; the constructor stores the caller's array itself, not a
     * copy.
     */
    @SafeParcelable.Field(1)
    public byte[] peerIPAddress;
    @SafeParcelable.Field(2)
    public int peerPort;
    @SafeParcelable.Field(3)
    public String leaseId;

    public WiFiLeaseResponse() {
    }

    public WiFiLeaseResponse(byte[] peerIPAddress, int peerPort, String leaseId) {
        this.peerIPAddress = peerIPAddress;
        this.peerPort = peerPort;
        this.leaseId = leaseId;
    }
}

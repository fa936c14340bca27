package com.facebook.wearable.connectivity.iolinks;

import enums.EntryList;
import enums.EntryLists;

public enum TransportType {
    BleL2Cap,
    BtcRfcomm,
    WifiTcpIp,
    WiredTCP;

    private static final EntryList $ENTRIES;

    /**
     * Each constant passes exactly one of isBluetooth, isWifi and isWired, and both Bluetooth
     * kinds pass this one.
     */
    public final boolean isBluetooth() {
        return this == BleL2Cap || this == BtcRfcomm;
    }

    public final boolean isWifi() {
        return this == WifiTcpIp;
    }

    /**
     * WiredTCP uses TCP but counts as wired, not Wi-Fi.
     */
    public final boolean isWired() {
        return this == WiredTCP;
    }

    public static final EntryList getEntries() {
        return $ENTRIES;
    }

    static {
        TransportType[] transportTypeArrValues = values();
        $ENTRIES = EntryLists.of(transportTypeArrValues);
    }
}

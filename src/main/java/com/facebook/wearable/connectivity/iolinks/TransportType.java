/*
 * Enum of four link transports, with predicates that sort each constant into one family, and a
 * Kotlin entries list cached when the class loads.
 */
package com.facebook.wearable.connectivity.iolinks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransportType {
    BleL2Cap,
    BtcRfcomm,
    WifiTcpIp,
    WiredTCP;

    private static final EnumEntries<TransportType> $ENTRIES;

    /**
     * Each constant answers true to exactly one of these three predicates, and a new constant
     * answers false to all of them until it is listed here.
     */
    public final boolean isBluetooth() {
        return this == BleL2Cap || this == BtcRfcomm;
    }

    public final boolean isWifi() {
        return this == WifiTcpIp;
    }

    public final boolean isWired() {
        return this == WiredTCP;
    }

    public static final EnumEntries<TransportType> getEntries() {
        return $ENTRIES;
    }

    static {
        TransportType[] transportTypeArrValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(transportTypeArrValues);
    }
}

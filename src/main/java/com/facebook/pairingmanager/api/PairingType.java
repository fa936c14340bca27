/*
 * Transport used for a pairing: Bluetooth, Wi-Fi, network or simulator; getEntries returns the
 * EnumEntries list built once from values().
 */
package com.facebook.pairingmanager.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Different Pairing types.
 */
public enum PairingType {
    BLUETOOTH,
    WIFI,
    SIMULATOR,
    NETWORK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

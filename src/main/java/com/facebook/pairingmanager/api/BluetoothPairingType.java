/*
 * Bluetooth transport kinds a device can pair over, plus SIMULATOR; getEntries returns the
 * EnumEntries list built once from values().
 */
package com.facebook.pairingmanager.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BluetoothPairingType {
    BLUETOOTH_LOW_ENERGY,
    BLUETOOTH_CLASSIC,
    BLUETOOTH_DUAL,
    BLUETOOTH_UNKNOWN,
    SIMULATOR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

package com.facebook.pairingmanager.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * State of a Bluetooth device with respect to pairing.
 */
public enum BluetoothDeviceState {
    READY_TO_CONNECT,

    NEEDS_RESCAN,

    NEEDS_BLUETOOTH_ENABLED,

    NEEDS_PERMISSIONS,

    REMOVED_SYSTEM_PAIRING;

    /**
     * Built once from values() and shared, so every getEntries() call returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

package com.facebook.wearable.connectivity.wifi.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Three Wi-Fi modes, with the Kotlin entries list cached once when the class loads.
 */
public enum WifiType {
    SoftAp,
    WifiDirect,
    LocalWifi;

    private static final EnumEntries<WifiType> $ENTRIES;

    public static final EnumEntries<WifiType> getEntries() {
        return $ENTRIES;
    }

    static {
        WifiType[] wifiTypeArrValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(wifiTypeArrValues);
    }
}

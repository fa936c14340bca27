package com.facebook.wearable.connectivity.wifi.api;

import enums.EntryList;
import enums.EntryLists;

public enum WifiType {
    SoftAp,
    WifiDirect,
    LocalWifi;

    private static final EntryList $ENTRIES;

    public static final EntryList getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once from values(), which keeps the order SoftAp, WifiDirect, LocalWifi.
        WifiType[] wifiTypeArrValues = values();
        $ENTRIES = EntryLists.of(wifiTypeArrValues);
    }
}

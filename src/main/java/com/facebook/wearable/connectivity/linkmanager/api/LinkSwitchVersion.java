package com.facebook.wearable.connectivity.linkmanager.api;

import enums.EntryList;
import enums.EntryLists;

public enum LinkSwitchVersion {
    V2,
    V3;

    private static final EntryList $ENTRIES;

    public static final EntryList getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once from values(), so the entries keep declaration order, with V2 before V3.
        LinkSwitchVersion[] linkSwitchVersionArrValues = values();
        $ENTRIES = EntryLists.of(linkSwitchVersionArrValues);
    }
}

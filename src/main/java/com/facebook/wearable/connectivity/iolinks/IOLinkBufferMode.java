package com.facebook.wearable.connectivity.iolinks;

import enums.EntryList;
import enums.EntryLists;

public enum IOLinkBufferMode {
    INPUT,
    OUTPUT;

    private static final EntryList $ENTRIES;

    public static final EntryList getEntries() {
        return $ENTRIES;
    }

    static {
        // values() lists the constants in declaration order, and the entry list is built once
        // here.
        IOLinkBufferMode[] iOLinkBufferModeArrValues = values();
        $ENTRIES = EntryLists.of(iOLinkBufferModeArrValues);
    }
}

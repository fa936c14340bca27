package com.meta.wearable.acdc.sdk.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Two lease states, active or terminated; getEntries returns a list built once at class load.
 */
public enum LeaseState {
    ACTIVE,
    TERMINATED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LeaseState> getEntries() {
        return $ENTRIES;
    }
}

package com.meta.wearable.acdc.sdk.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declared from REMOVED through CONNECTING to LOW, MEDIUM and HIGH, so ordinals rise in that
 * order; getEntries returns a cached list.
 */
public enum LinkState {
    REMOVED,
    DISCONNECTED,
    CONNECTING,
    LOW,
    MEDIUM,
    HIGH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LinkState> getEntries() {
        return $ENTRIES;
    }
}

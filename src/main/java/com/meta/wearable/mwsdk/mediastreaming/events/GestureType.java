/*
 * Gesture kinds for gesture listeners; DOUBLE_TAP is the only constant, and getEntries returns one
 * shared list.
 */
package com.meta.wearable.mwsdk.mediastreaming.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GestureType {
    DOUBLE_TAP;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

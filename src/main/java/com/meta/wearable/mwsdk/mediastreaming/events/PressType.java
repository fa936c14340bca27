/*
 * Button press kinds, SINGLE or DOUBLE, passed to toggleButtonPressed in the gesture listener.
 */
package com.meta.wearable.mwsdk.mediastreaming.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PressType {
    SINGLE,
    DOUBLE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

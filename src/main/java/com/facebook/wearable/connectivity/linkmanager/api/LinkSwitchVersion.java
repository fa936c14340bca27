/*
 * Enum of two versions, V2 and V3, whose Kotlin entries list is built from values() once in the
 * static initializer.
 */
package com.facebook.wearable.connectivity.linkmanager.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LinkSwitchVersion {
    V2,
    V3;

    private static final EnumEntries<LinkSwitchVersion> $ENTRIES;

    public static final EnumEntries<LinkSwitchVersion> getEntries() {
        return $ENTRIES;
    }

    static {
        LinkSwitchVersion[] linkSwitchVersionArrValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(linkSwitchVersionArrValues);
    }
}

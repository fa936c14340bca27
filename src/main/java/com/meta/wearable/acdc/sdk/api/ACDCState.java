/*
 * Names six states, three of them failures about the manifest or SDK level; getEntries returns a
 * list built once from values().
 */
package com.meta.wearable.acdc.sdk.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ACDCState {
    STOPPED,
    UNREGISTERED,
    RUNNING,
    CORRUPT_MANIFEST,
    FAILED_TO_STORE_MANIFEST,
    INCOMPATIBLE_SDK_LEVEL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ACDCState> getEntries() {
        return $ENTRIES;
    }
}

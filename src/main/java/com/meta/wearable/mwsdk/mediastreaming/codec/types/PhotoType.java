/*
 * Photo format choices, HEIC or BITMAP, with no attached data; getEntries returns a list built
 * once.
 */
package com.meta.wearable.mwsdk.mediastreaming.codec.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhotoType {
    HEIC,
    BITMAP;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

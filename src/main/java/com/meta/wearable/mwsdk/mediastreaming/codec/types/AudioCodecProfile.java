/*
 * Two AAC profile constants with no attached data; getEntries returns a shared list built once
 * from values().
 */
package com.meta.wearable.mwsdk.mediastreaming.codec.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioCodecProfile {
    AAC_LC,
    AAC_HE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

/*
 * Lists the supported audio codecs, each carrying a MIME type string that getType returns; AAC is
 * the only constant.
 */
package com.meta.wearable.mwsdk.mediastreaming.codec.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioCodec {
    AAC("audio/mp4a-latm");

    /**
     * Built once at class load from values(), so every getEntries call returns the same list.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    // MIME type of the codec
    private final String type;

    AudioCodec(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

/*
 * Video codec choices, each tied to the MIME type string getType returns: H264 maps to video/avc
 * and H265 to video/hevc.
 */
package com.meta.wearable.mwsdk.mediastreaming.codec.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoCodec {
    H264("video/avc"),
    H265("video/hevc");

    /**
     * Created once at class load, so every getEntries call shares one list.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    // MIME type of the codec
    private final String type;

    VideoCodec(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

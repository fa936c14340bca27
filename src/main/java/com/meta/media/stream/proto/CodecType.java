package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

/** Which stream a codec configuration belongs to. */
public enum CodecType implements Internal.EnumLite {
    CODEC_TYPE_UNKNOWN(0),
    CODEC_TYPE_AUDIO(1),
    CODEC_TYPE_VIDEO(2),
    UNRECOGNIZED(-1);

    private final int value;

    CodecType(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here. */
    public static CodecType forNumber(int value) {
        return value >= 0 && value < 3 ? values()[value] : null;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}

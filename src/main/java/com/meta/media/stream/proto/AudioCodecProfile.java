package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

/** AAC profiles, in the order of the SDK's own profile enum. */
public enum AudioCodecProfile implements Internal.EnumLite {
    AAC_LC(0),
    AAC_HE(1),
    UNRECOGNIZED(-1);

    private final int value;

    AudioCodecProfile(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here. */
    public static AudioCodecProfile forNumber(int value) {
        return value >= 0 && value < 2 ? values()[value] : null;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}

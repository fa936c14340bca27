package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

/** The kind of app that opens a stream session. */
public enum ApplicationType implements Internal.EnumLite {
    APPLICATION_TYPE_UNKNOWN(0),
    APPLICATION_TYPE_CALLING(1),
    APPLICATION_TYPE_LIVESTREAM(2),
    UNRECOGNIZED(-1);

    private final int value;

    ApplicationType(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here. */
    public static ApplicationType forNumber(int value) {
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

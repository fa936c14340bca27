package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

/** Electronic image stabilisation of the glasses' camera. */
public enum EisMode implements Internal.EnumLite {
    EIS_MODE_OFF(0),
    EIS_MODE_ON(1),
    EIS_MODE_HORIZON_LEVELED(2),
    UNRECOGNIZED(-1);

    private final int value;

    EisMode(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here. */
    public static EisMode forNumber(int value) {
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

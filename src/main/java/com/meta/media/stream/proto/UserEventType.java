package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

/** What the wearer did on the glasses. */
public enum UserEventType implements Internal.EnumLite {
    UnknownUserEvent(0),
    ShortCapturePress(1),
    DoubleCapturePress(2),
    DoubleTapCaptouch(3),
    UNRECOGNIZED(-1);

    private final int value;

    UserEventType(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here. */
    public static UserEventType forNumber(int value) {
        return value >= 0 && value < 4 ? values()[value] : null;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}

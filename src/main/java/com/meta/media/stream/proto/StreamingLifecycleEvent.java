package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

/** Moments of a stream that the glasses announce to the wearer. */
public enum StreamingLifecycleEvent implements Internal.EnumLite {
    STREAMING_LIFECYCLE_EVENT_UNKNOWN(0),
    TOGGLE_TO_SG_WHILE_LIVE(1),
    TOGGLE_TO_PHONE(2),
    UNRECOGNIZED(-1);

    private final int value;

    StreamingLifecycleEvent(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here. */
    public static StreamingLifecycleEvent forNumber(int value) {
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

/*
 * Maps the action numbers 0 to 2 to constants, with UNRECOGNIZED standing in for any other number;
 * forNumber indexes values() directly, so each constant's number must equal its declaration
 * position.
 */
package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

/** Start or stop the stream. */
public enum ControlStreamAction implements Internal.EnumLite {
    CONTROL_STREAM_ACTION_UNKNOWN(0),
    CONTROL_STREAM_ACTION_START(1),
    CONTROL_STREAM_ACTION_STOP(2),
    UNRECOGNIZED(-1);

    private final int value;

    ControlStreamAction(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here. */
    public static ControlStreamAction forNumber(int value) {
        // forNumber(2) gives values()[2], which is STOP; 3 or -1 gives null, never UNRECOGNIZED.
        return value >= 0 && value < 3 ? values()[value] : null;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED's -1 is not a number that can be written back.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}

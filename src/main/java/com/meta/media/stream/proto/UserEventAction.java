package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

/** What the glasses ask of the phone after a wearer's action. */
public enum UserEventAction implements Internal.EnumLite {
    USER_EVENT_ACTION_NONE(0),
    USER_EVENT_ACTION_REQUEST_PHOTO_CAPTURE(1),
    UNRECOGNIZED(-1);

    private final int value;

    UserEventAction(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here. */
    public static UserEventAction forNumber(int value) {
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

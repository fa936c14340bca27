package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

/** Result codes of the media-stream service on the glasses. */
public enum ErrorCode implements Internal.EnumLite {
    ERROR_CODE_SUCCESS(0),
    ERROR_CODE_FAILURE(1),
    ERROR_CODE_DOFF(2),
    ERROR_CODE_INVALID_REQUEST(3),
    ERROR_CODE_BUSY(4),
    UNRECOGNIZED(-1);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here. */
    public static ErrorCode forNumber(int value) {
        return value >= 0 && value < 5 ? values()[value] : null;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}

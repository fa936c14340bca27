package com.meta.media.stream.proto;

import com.google.protobuf.Internal;

/** Kinds of telemetry the glasses report during a stream. */
public enum StreamTelemetryEventType implements Internal.EnumLite {
    STREAM_TELEMETRY_UNKNOWN_EVENT(0),
    STREAM_TELEMETRY_CANONICALS_EVENT(1),
    UNRECOGNIZED(-1);

    private final int value;

    StreamTelemetryEventType(int value) {
        this.value = value;
    }

    /** Null for a number with no constant here. */
    public static StreamTelemetryEventType forNumber(int value) {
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

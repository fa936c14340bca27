/*
 * Read-only accessors shared by the telemetry point message and its builder.
 */
package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CallSvcTelemetryPointOrBuilder extends MessageLiteOrBuilder {
    String getKey();

    /**
     * Key encoded as UTF-8.
     */
    ByteString getKeyBytes();

    int getValue();
}

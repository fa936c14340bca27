/*
 * Read-only accessors for caller name and id, as strings or UTF-8 bytes, shared by the message and
 * its builder.
 */
package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CallSvcMessengerContactOrBuilder extends MessageLiteOrBuilder {
    String getCallerId();

    ByteString getCallerIdBytes();

    String getCallerName();

    ByteString getCallerNameBytes();
}

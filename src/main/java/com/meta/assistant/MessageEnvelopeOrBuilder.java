/*
 * Read-only accessors implemented by both the envelope message and its builder.
 */
package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageEnvelopeOrBuilder extends
        MessageLiteOrBuilder {

    int getMessageId();

    /**
     * Raw enum number, kept even when unrecognized.
     */
    int getMessageTypeValue();

    MsgType getMessageType();

    ByteString getBuffer();
}

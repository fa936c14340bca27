/*
 * Read accessors that P2pInfo and its builder share for the le field.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

public interface P2pInfoOrBuilder extends MessageLiteOrBuilder {
    LeL2CapDescriptor getLe();

    boolean hasLe();
}

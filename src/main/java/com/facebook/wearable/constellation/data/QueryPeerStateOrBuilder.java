/*
 * Read accessors shared by QueryPeerState and its Builder, so either can be read the same way.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryPeerStateOrBuilder extends MessageLiteOrBuilder {
    int getNonce();

    PeerDescriptor getPeer();

    CommonDataType getType();

    int getTypeValue();

    boolean hasPeer();
}

/*
 * Read access to peer, type and data, shared by EventPeerState and its Builder.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EventPeerStateOrBuilder extends MessageLiteOrBuilder {
    ByteString getData();

    PeerDescriptor getPeer();

    CommonDataType getType();

    /**
     * Raw stored number, kept even when unknown.
     */
    int getTypeValue();

    boolean hasPeer();
}

/*
 * Peer and service accessors shared by TunnelPeer and its Builder.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TunnelPeerOrBuilder extends MessageLiteOrBuilder {
    PeerDescriptor getPeer();

    int getService();

    boolean hasPeer();
}

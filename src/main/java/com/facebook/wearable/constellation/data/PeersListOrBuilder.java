/*
 * Read accessors shared by the peer-list message and its builder: a nonce plus indexed or
 * whole-list peer access.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PeersListOrBuilder extends MessageLiteOrBuilder {
    int getNonce();

    PeerDescriptor getPeers(int i);

    int getPeersCount();

    List<PeerDescriptor> getPeersList();
}

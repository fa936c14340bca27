/*
 * Read accessors shared by PeerConnectivityState and its Builder: an optional peer descriptor plus
 * an indexed list of tunneling states.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PeerConnectivityStateOrBuilder extends MessageLiteOrBuilder {
    /**
     * Gives the default descriptor, never null, when unset; hasPeer tells the cases apart.
     */
    PeerDescriptor getPeer();

    TunnelingState getPeers(int i);

    int getPeersCount();

    List<TunnelingState> getPeersList();

    boolean hasPeer();
}

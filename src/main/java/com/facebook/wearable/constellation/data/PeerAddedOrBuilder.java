/*
 * Read accessors that PeerAdded and its builder share; hasDevice separates an unset device from
 * the default that getDevice returns.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PeerAddedOrBuilder extends MessageLiteOrBuilder {
    PeerConnectivityState getDevice();

    ByteString getPeerSource();

    boolean hasDevice();
}

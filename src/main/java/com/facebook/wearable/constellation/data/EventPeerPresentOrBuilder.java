/*
 * Read access to the peer field, implemented by message and builder.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EventPeerPresentOrBuilder extends MessageLiteOrBuilder {
    PeerDescriptor getPeer();

    boolean hasPeer();
}

/*
 * Nonce accessor shared by QueryPeers and its Builder for uniform reads.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryPeersOrBuilder extends MessageLiteOrBuilder {
    int getNonce();
}

/*
 * Read access to the peer field, shared by EventPeerAbsent and its Builder.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EventPeerAbsentOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasPeer();
  PeerDescriptor getPeer();
}

/*
 * Read access to the repeated states list, implemented by both ConstellationSnapshot and its
 * Builder.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ConstellationSnapshotOrBuilder extends
    MessageLiteOrBuilder {

  List<PeerConnectivityState> 
      getStatesList();
  PeerConnectivityState getStates(int index);
  int getStatesCount();
}

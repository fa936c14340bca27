package com.lorletix.atc;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read view shared by DestroySoftApNetworkResult and its builder. */
public interface DestroySoftApNetworkResultOrBuilder extends MessageLiteOrBuilder {
    int getStatusValue();

    DestroySoftApNetworkResult.Status getStatus();
}

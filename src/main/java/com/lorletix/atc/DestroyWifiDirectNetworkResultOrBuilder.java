package com.lorletix.atc;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read view shared by DestroyWifiDirectNetworkResult and its builder. */
public interface DestroyWifiDirectNetworkResultOrBuilder extends MessageLiteOrBuilder {
    int getStatusValue();

    DestroyWifiDirectNetworkResult.Status getStatus();
}

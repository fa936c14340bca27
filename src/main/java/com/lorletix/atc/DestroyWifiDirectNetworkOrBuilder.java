package com.lorletix.atc;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read view shared by DestroyWifiDirectNetwork and its builder; the message has no fields. */
public interface DestroyWifiDirectNetworkOrBuilder extends MessageLiteOrBuilder {
}

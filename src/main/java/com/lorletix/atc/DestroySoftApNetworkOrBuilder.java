package com.lorletix.atc;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read view shared by DestroySoftApNetwork and its builder; the message has no fields. */
public interface DestroySoftApNetworkOrBuilder extends MessageLiteOrBuilder {
}

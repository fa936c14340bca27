package com.lorletix.atc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** Read view shared by SwitchTransportLink and its builder. */
public interface SwitchTransportLinkOrBuilder extends MessageLiteOrBuilder {
    ByteString getTarget();
}

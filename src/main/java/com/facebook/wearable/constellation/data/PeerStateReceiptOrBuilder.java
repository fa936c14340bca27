/*
 * Read accessors shared by the receipt message and its builder: nonce, data bytes, and type as an
 * enum or a number.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PeerStateReceiptOrBuilder extends MessageLiteOrBuilder {
    ByteString getData();

    int getNonce();

    CommonDataType getType();

    int getTypeValue();
}

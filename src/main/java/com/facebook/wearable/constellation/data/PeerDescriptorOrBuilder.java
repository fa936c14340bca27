/*
 * Read accessors shared by PeerDescriptor and its Builder for the key, product and device serial.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PeerDescriptorOrBuilder extends MessageLiteOrBuilder {
    String getDeviceSerial();

    ByteString getDeviceSerialBytes();

    ByteString getKey();

    /**
     * Unknown product numbers come back as UNRECOGNIZED; getProductValue keeps the raw number.
     */
    Product getProduct();

    int getProductValue();
}

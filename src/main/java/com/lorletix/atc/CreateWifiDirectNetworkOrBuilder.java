package com.lorletix.atc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both the message and its Builder implement this; getBand yields UNRECOGNIZED where getBandValue
 * keeps unknown numbers.
 */
public interface CreateWifiDirectNetworkOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.WifiBand band = 1;</code>
     * @return The enum numeric value on the wire for band.
     */
    int getBandValue();

    /**
     * <code>.WifiBand band = 1;</code>
     * @return The band.
     */
    WifiBand getBand();

    /**
     * <code>bytes uuid = 2;</code>
     * @return The uuid.
     */
    ByteString getUuid();
}

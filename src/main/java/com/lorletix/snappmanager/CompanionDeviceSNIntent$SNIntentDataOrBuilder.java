/*
 * Read-only accessors shared by the key-value entry message and its builder, whose value holds at
 * most one kind at a time.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CompanionDeviceSNIntent$SNIntentDataOrBuilder extends MessageLiteOrBuilder {
    /**
     * Returns false unless hasB is true.
     */
    boolean getB();

    double getD();

    int getI();

    ByteString getKey();

    ByteString getS();

    CompanionDeviceSNIntent$SNIntentData.ValueCase getValueCase();

    boolean hasB();

    boolean hasD();

    boolean hasI();

    boolean hasS();
}

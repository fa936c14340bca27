/*
 * Read-only accessors shared by the intent message and its builder: a byte-string action and an
 * ordered list of entries.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CompanionDeviceSNIntent$SNIntentOrBuilder extends MessageLiteOrBuilder {
    ByteString getAction();

    CompanionDeviceSNIntent$SNIntentData getData(int i);

    int getDataCount();

    List<CompanionDeviceSNIntent$SNIntentData> getDataList();
}

/*
 * Read-only accessors shared by the response message and its builder; the code reads as a raw int
 * or a status enum.
 */
package com.lorletix.snappmanager;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CompanionDeviceSNIntent$SNIntentRespOrBuilder extends MessageLiteOrBuilder {
    CompanionDeviceSNIntent$SNIntentResp.SNIntentStatus getCode();

    int getCodeValue();

    /**
     * Returns the default instance, not null, when no failure reason is set.
     */
    CompanionDeviceSNIntent$SNIntentResp.FailureReason getFailureReason();

    ByteString getMessage();

    boolean hasFailureReason();
}

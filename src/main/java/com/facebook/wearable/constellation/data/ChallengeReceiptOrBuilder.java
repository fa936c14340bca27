/*
 * Read-only accessors shared by ChallengeReceipt and its Builder, whose result holds either an
 * error code or an IdentityProof.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChallengeReceiptOrBuilder extends MessageLiteOrBuilder {
    ChallengeReceipt.Error getError();

    int getErrorValue();

    IdentityProof getData();

    ChallengeReceipt.ResultCase getResultCase();

    boolean hasData();

    boolean hasError();
}

/*
 * Read-only accessors that both ConstellationSignedContent and its Builder implement, so code can
 * read a finished message or one still being built through one type.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ConstellationSignedContentOrBuilder extends MessageLiteOrBuilder {
    ByteString getContent();

    /**
     * If hmac is unset this returns Hmac512, and an unknown number returns UNRECOGNIZED, so check
     * hasHmac first.
     */
    HMAC getHmac();

    int getHmacValue();

    EncodedSignature getServerEncoded();

    int getServerEncodedValue();

    HMAC getServerHmac();

    int getServerHmacValue();

    ByteString getServerSignature();

    ConstellationSignedContent.ServerSignatureTypeCase getServerSignatureTypeCase();

    ByteString getSignature();

    ConstellationSignedContent.SignatureTypeCase getSignatureTypeCase();

    boolean hasHmac();

    boolean hasServerEncoded();

    boolean hasServerHmac();
}

package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by IdentityProof and its Builder, so code can read key and hash from either.
 */
public interface IdentityProofOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>bytes key = 1;</code>
     * @return The key.
     */
    ByteString getKey();

    /**
     * <code>bytes hash = 2;</code>
     * @return The hash.
     */
    ByteString getHash();
}

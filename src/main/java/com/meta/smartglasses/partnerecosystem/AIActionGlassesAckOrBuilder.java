/*
 * Read access to the request id, implemented by the acknowledgement message and its Builder.
 */
package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AIActionGlassesAckOrBuilder extends MessageLiteOrBuilder {
    String getRequestId();

    ByteString getRequestIdBytes();
}

/*
 * Read access to an action's request id, action and client data, shared by AIAction and its
 * Builder.
 */
package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AIActionOrBuilder extends MessageLiteOrBuilder {
    String getAction();

    /**
     * Each Bytes getter returns the UTF-8 encoding of its string field.
     */
    ByteString getActionBytes();

    String getClientData();

    ByteString getClientDataBytes();

    String getRequestId();

    ByteString getRequestIdBytes();
}

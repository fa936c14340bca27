/*
 * Shared by ResponseEvent and its Builder; getResponseBytes returns the response text UTF-8
 * encoded.
 */
package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResponseEventOrBuilder extends MessageLiteOrBuilder {

    String getResponse();

    ByteString getResponseBytes();
}

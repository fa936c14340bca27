/*
 * Read access to the response event, implemented by both the message and its builder.
 */
package com.meta.media.stream.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModelResponseMessageOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasResponseEvent();
  com.meta.media.stream.proto.ResponseEvent getResponseEvent();
}

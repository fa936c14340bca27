package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by StreamMetadata and its Builder, so code can read the four fields
 * without knowing which of the two it holds.
 */
public interface StreamMetadataOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.meta.media.stream.proto.StreamMetadata)
    MessageLiteOrBuilder {

  /**
   * <code>int32 tag = 1;</code>
   * @return The tag.
   */
  int getTag();

  /**
   * <code>int64 presentationTimeUs = 2;</code>
   * @return The presentationTimeUs.
   */
  long getPresentationTimeUs();

  /**
   * <code>bytes metadata = 3;</code>
   * @return The metadata.
   */
  ByteString getMetadata();

  /**
   * <code>string uuid = 4;</code>
   * @return The uuid.
   */
  String getUuid();
  /**
   * <code>string uuid = 4;</code>
   * @return The bytes for uuid.
   */
  ByteString
      getUuidBytes();
}

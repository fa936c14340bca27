package com.meta.media.stream.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StreamMetadata extends GeneratedMessageLite<StreamMetadata, StreamMetadata.Builder>
    implements StreamMetadataOrBuilder {
  private StreamMetadata() {
  }
  public static final int TAG_FIELD_NUMBER = 1;
  private int tag_;
  /**
   * <code>int32 tag = 1;</code>
   * @return The tag.
   */
  @Override
  public int getTag() {
    return tag_;
  }
  private void setTag(int value) {
    
    tag_ = value;
  }
  private void clearTag() {
    
    tag_ = 0;
  }

  public static final int PRESENTATIONTIMEUS_FIELD_NUMBER = 2;
  private long presentationTimeUs_;
  /**
   * <code>int64 presentationTimeUs = 2;</code>
   * @return The presentationTimeUs.
   */
  @Override
  public long getPresentationTimeUs() {
    return presentationTimeUs_;
  }
  private void setPresentationTimeUs(long value) {
    
    presentationTimeUs_ = value;
  }
  private void clearPresentationTimeUs() {
    
    presentationTimeUs_ = 0L;
  }

  public static final int METADATA_FIELD_NUMBER = 3;
  private ByteString metadata_ = ByteString.EMPTY;
  /**
   * <code>bytes metadata = 3;</code>
   * @return The metadata.
   */
  @Override
  public ByteString getMetadata() {
    return metadata_;
  }
  private void setMetadata(ByteString value) {
    value.getClass();
    metadata_ = value;
  }
  private void clearMetadata() {

    metadata_ = getDefaultInstance().getMetadata();
  }

  public static final int UUID_FIELD_NUMBER = 4;
  private String uuid_ = "";
  /**
   * <code>string uuid = 4;</code>
   * @return The uuid.
   */
  @Override
  public String getUuid() {
    return uuid_;
  }
  /**
   * <code>string uuid = 4;</code>
   * @return The bytes for uuid.
   */
  @Override
  public ByteString
      getUuidBytes() {
    return ByteString.copyFromUtf8(uuid_);
  }
  private void setUuid(
      String value) {
    value.getClass();
  
    uuid_ = value;
  }
  private void clearUuid() {
    
    uuid_ = getDefaultInstance().getUuid();
  }
  private void setUuidBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    uuid_ = value.toStringUtf8();
    
  }

  public static StreamMetadata parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StreamMetadata parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamMetadata parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StreamMetadata parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamMetadata parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StreamMetadata parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StreamMetadata parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StreamMetadata parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StreamMetadata parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StreamMetadata parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StreamMetadata parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static StreamMetadata parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StreamMetadata prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.meta.media.stream.proto.StreamMetadata}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StreamMetadata, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.meta.media.stream.proto.StreamMetadata)
      StreamMetadataOrBuilder {
    // Construct using com.meta.media.stream.proto.StreamMetadata.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 tag = 1;</code>
     * @return The tag.
     */
    @Override
    public int getTag() {
      return instance.getTag();
    }
    /**
     * <code>int32 tag = 1;</code>
     * @param value The tag to set.
     * @return This builder for chaining.
     */
    public Builder setTag(int value) {
      copyOnWrite();
      instance.setTag(value);
      return this;
    }
    /**
     * <code>int32 tag = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTag() {
      copyOnWrite();
      instance.clearTag();
      return this;
    }

    /**
     * <code>int64 presentationTimeUs = 2;</code>
     * @return The presentationTimeUs.
     */
    @Override
    public long getPresentationTimeUs() {
      return instance.getPresentationTimeUs();
    }
    /**
     * <code>int64 presentationTimeUs = 2;</code>
     * @param value The presentationTimeUs to set.
     * @return This builder for chaining.
     */
    public Builder setPresentationTimeUs(long value) {
      copyOnWrite();
      instance.setPresentationTimeUs(value);
      return this;
    }
    /**
     * <code>int64 presentationTimeUs = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPresentationTimeUs() {
      copyOnWrite();
      instance.clearPresentationTimeUs();
      return this;
    }

    /**
     * <code>bytes metadata = 3;</code>
     * @return The metadata.
     */
    @Override
    public ByteString getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <code>bytes metadata = 3;</code>
     * @param value The metadata to set.
     * @return This builder for chaining.
     */
    public Builder setMetadata(ByteString value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
    }
    /**
     * <code>bytes metadata = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearMetadata() {
      copyOnWrite();
      instance.clearMetadata();
      return this;
    }

    /**
     * <code>string uuid = 4;</code>
     * @return The uuid.
     */
    @Override
    public String getUuid() {
      return instance.getUuid();
    }
    /**
     * <code>string uuid = 4;</code>
     * @return The bytes for uuid.
     */
    @Override
    public ByteString
        getUuidBytes() {
      return instance.getUuidBytes();
    }
    /**
     * <code>string uuid = 4;</code>
     * @param value The uuid to set.
     * @return This builder for chaining.
     */
    public Builder setUuid(
        String value) {
      copyOnWrite();
      instance.setUuid(value);
      return this;
    }
    /**
     * <code>string uuid = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUuid() {
      copyOnWrite();
      instance.clearUuid();
      return this;
    }
    /**
     * <code>string uuid = 4;</code>
     * @param value The bytes for uuid to set.
     * @return This builder for chaining.
     */
    public Builder setUuidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUuidBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.meta.media.stream.proto.StreamMetadata)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StreamMetadata();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "tag_",
            "presentationTimeUs_",
            "metadata_",
            "uuid_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002" +
              "\u0002\u0003\n\u0004Ȉ";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StreamMetadata> parser = PARSER;
        if (parser == null) {
          synchronized (StreamMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StreamMetadata>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.meta.media.stream.proto.StreamMetadata)
  private static final StreamMetadata DEFAULT_INSTANCE;
  static {
    StreamMetadata defaultInstance = new StreamMetadata();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      StreamMetadata.class, defaultInstance);
  }

  public static StreamMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StreamMetadata> PARSER;

  public static Parser<StreamMetadata> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

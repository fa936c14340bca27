package com.meta.media.stream.proto;

public final class ModelResponseMessage extends
    com.google.protobuf.GeneratedMessageLite<
        ModelResponseMessage, ModelResponseMessage.Builder> implements
    ModelResponseMessageOrBuilder {
  private ModelResponseMessage() {
  }
  public static final int RESPONSE_EVENT_FIELD_NUMBER = 1;
  private com.meta.media.stream.proto.ResponseEvent responseEvent_;
  @java.lang.Override
  public boolean hasResponseEvent() {
    return responseEvent_ != null;
  }
  @java.lang.Override
  public com.meta.media.stream.proto.ResponseEvent getResponseEvent() {
    return responseEvent_ == null ? com.meta.media.stream.proto.ResponseEvent.getDefaultInstance() : responseEvent_;
  }
  private void setResponseEvent(com.meta.media.stream.proto.ResponseEvent value) {
    value.getClass();
    responseEvent_ = value;

  }
  private void clearResponseEvent() {
    responseEvent_ = null;
  }
  // Merges into the current value unless it is unset or the default instance.
  private void mergeResponseEvent(com.meta.media.stream.proto.ResponseEvent value) {
    value.getClass();
    if (responseEvent_ != null &&
        responseEvent_ != com.meta.media.stream.proto.ResponseEvent.getDefaultInstance()) {
      responseEvent_ =
        com.meta.media.stream.proto.ResponseEvent.newBuilder(responseEvent_).mergeFrom(value).buildPartial();
    } else {
      responseEvent_ = value;
    }

  }

  public static com.meta.media.stream.proto.ModelResponseMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.meta.media.stream.proto.ModelResponseMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.meta.media.stream.proto.ModelResponseMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.meta.media.stream.proto.ModelResponseMessage, Builder> implements
      com.meta.media.stream.proto.ModelResponseMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasResponseEvent() {
      return instance.hasResponseEvent();
    }
    @java.lang.Override
    public com.meta.media.stream.proto.ResponseEvent getResponseEvent() {
      return instance.getResponseEvent();
    }
    public Builder setResponseEvent(com.meta.media.stream.proto.ResponseEvent value) {
      copyOnWrite();
      instance.setResponseEvent(value);
      return this;
    }
    public Builder setResponseEvent(
        com.meta.media.stream.proto.ResponseEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setResponseEvent(builderForValue.build());
      return this;
    }
    public Builder clearResponseEvent() {
      copyOnWrite();
      instance.clearResponseEvent();
      return this;
    }
    public Builder mergeResponseEvent(com.meta.media.stream.proto.ResponseEvent value) {
      copyOnWrite();
      instance.mergeResponseEvent(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.meta.media.stream.proto.ModelResponseMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "responseEvent_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.meta.media.stream.proto.ModelResponseMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.meta.media.stream.proto.ModelResponseMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.meta.media.stream.proto.ModelResponseMessage>(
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


  private static final com.meta.media.stream.proto.ModelResponseMessage DEFAULT_INSTANCE;
  static {
    ModelResponseMessage defaultInstance = new ModelResponseMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ModelResponseMessage.class, defaultInstance);
  }

  public static com.meta.media.stream.proto.ModelResponseMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ModelResponseMessage> PARSER;

  public static com.google.protobuf.Parser<ModelResponseMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Challenge extends GeneratedMessageLite<Challenge, Challenge.Builder> implements ChallengeOrBuilder {
  public static final int DATA_FIELD_NUMBER = 2;
  private static final Challenge DEFAULT_INSTANCE;
  private static volatile Parser<Challenge> PARSER;
  private IdentityProof data_;

  public static final class Builder extends GeneratedMessageLite.Builder<Challenge, Builder> implements ChallengeOrBuilder {
    private Builder() {
      super(Challenge.DEFAULT_INSTANCE);
    }

    @Override // com.facebook.wearable.constellation.data.ChallengeOrBuilder
    public boolean hasData() {
      return ((Challenge) this.instance).hasData();
    }

    @Override // com.facebook.wearable.constellation.data.ChallengeOrBuilder
    public IdentityProof getData() {
      return ((Challenge) this.instance).getData();
    }

    public Builder setData(IdentityProof value) {
      copyOnWrite();
      ((Challenge) this.instance).setData(value);
      return this;
    }

    public Builder setData(IdentityProof.Builder builderForValue) {
      copyOnWrite();
      ((Challenge) this.instance).setData((IdentityProof) builderForValue.build());
      return this;
    }

    public Builder mergeData(IdentityProof value) {
      copyOnWrite();
      ((Challenge) this.instance).mergeData(value);
      return this;
    }

    public Builder clearData() {
      copyOnWrite();
      ((Challenge) this.instance).clearData();
      return this;
    }
  }

  private Challenge() {
  }

  @Override // com.facebook.wearable.constellation.data.ChallengeOrBuilder
  public boolean hasData() {
    return this.data_ != null;
  }

  @Override // com.facebook.wearable.constellation.data.ChallengeOrBuilder
  public IdentityProof getData() {
    return this.data_ == null ? IdentityProof.getDefaultInstance() : this.data_;
  }

  private void setData(IdentityProof value) {
    value.getClass();
    this.data_ = value;
  }

  private void mergeData(IdentityProof value) {
    value.getClass();
    IdentityProof identityProof = this.data_;
    if (identityProof == null || identityProof == IdentityProof.getDefaultInstance()) {
      this.data_ = value;
    } else {
      this.data_ = (IdentityProof) ((IdentityProof.Builder) IdentityProof.newBuilder(this.data_).mergeFrom(value)).buildPartial();
    }
  }

  private void clearData() {
    this.data_ = null;
  }

  public static Challenge parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (Challenge) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Challenge parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Challenge parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Challenge parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Challenge parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Challenge parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Challenge parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Challenge parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Challenge parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Challenge parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Challenge parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Challenge parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Challenge();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\t", new Object[]{"data_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Challenge> existingPARSER = PARSER;
        if (existingPARSER == null) {
          synchronized (Challenge.class) {
            existingPARSER = PARSER;
            if (existingPARSER == null) {
              existingPARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = existingPARSER;
            }
          }
        }
        return existingPARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    Challenge defaultInstance = new Challenge();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(Challenge.class, defaultInstance);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(Challenge prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Challenge getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Challenge> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

package com.facebook.wearable.constellation.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ConstellationSnapshot extends
    GeneratedMessageLite<ConstellationSnapshot,
        ConstellationSnapshot.Builder> implements
    ConstellationSnapshotOrBuilder {
  private ConstellationSnapshot() {
    states_ = emptyProtobufList();
  }
  public static final int STATES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<PeerConnectivityState> states_;
  @Override
  public List<PeerConnectivityState> getStatesList() {
    return states_;
  }
  public List<? extends PeerConnectivityStateOrBuilder>
      getStatesOrBuilderList() {
    return states_;
  }
  @Override
  public int getStatesCount() {
    return states_.size();
  }
  @Override
  public PeerConnectivityState getStates(int index) {
    return states_.get(index);
  }
  public PeerConnectivityStateOrBuilder getStatesOrBuilder(
      int index) {
    return states_.get(index);
  }
  private void ensureStatesIsMutable() {
    Internal.ProtobufList<PeerConnectivityState> tmp = states_;
    if (!tmp.isModifiable()) {
      states_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setStates(
      int index, PeerConnectivityState value) {
    value.getClass();
  ensureStatesIsMutable();
    states_.set(index, value);
  }
  private void addStates(PeerConnectivityState value) {
    value.getClass();
  ensureStatesIsMutable();
    states_.add(value);
  }
  private void addStates(
      int index, PeerConnectivityState value) {
    value.getClass();
  ensureStatesIsMutable();
    states_.add(index, value);
  }
  private void addAllStates(
      Iterable<? extends PeerConnectivityState> values) {
    ensureStatesIsMutable();
    AbstractMessageLite.addAll(
        values, states_);
  }
  private void clearStates() {
    states_ = emptyProtobufList();
  }
  private void removeStates(int index) {
    ensureStatesIsMutable();
    states_.remove(index);
  }

  public static ConstellationSnapshot parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ConstellationSnapshot parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConstellationSnapshot parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ConstellationSnapshot parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConstellationSnapshot parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ConstellationSnapshot parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConstellationSnapshot parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConstellationSnapshot parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConstellationSnapshot parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ConstellationSnapshot parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConstellationSnapshot parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConstellationSnapshot parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ConstellationSnapshot prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ConstellationSnapshot, Builder> implements
      ConstellationSnapshotOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public List<PeerConnectivityState> getStatesList() {
      return Collections.unmodifiableList(
          instance.getStatesList());
    }
    @Override
    public int getStatesCount() {
      return instance.getStatesCount();
    }
    @Override
    public PeerConnectivityState getStates(int index) {
      return instance.getStates(index);
    }
    public Builder setStates(
        int index, PeerConnectivityState value) {
      copyOnWrite();
      instance.setStates(index, value);
      return this;
    }
    public Builder setStates(
        int index, PeerConnectivityState.Builder builderForValue) {
      copyOnWrite();
      instance.setStates(index,
          builderForValue.build());
      return this;
    }
    public Builder addStates(PeerConnectivityState value) {
      copyOnWrite();
      instance.addStates(value);
      return this;
    }
    public Builder addStates(
        int index, PeerConnectivityState value) {
      copyOnWrite();
      instance.addStates(index, value);
      return this;
    }
    public Builder addStates(
        PeerConnectivityState.Builder builderForValue) {
      copyOnWrite();
      instance.addStates(builderForValue.build());
      return this;
    }
    public Builder addStates(
        int index, PeerConnectivityState.Builder builderForValue) {
      copyOnWrite();
      instance.addStates(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllStates(
        Iterable<? extends PeerConnectivityState> values) {
      copyOnWrite();
      instance.addAllStates(values);
      return this;
    }
    public Builder clearStates() {
      copyOnWrite();
      instance.clearStates();
      return this;
    }
    public Builder removeStates(int index) {
      copyOnWrite();
      instance.removeStates(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ConstellationSnapshot();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "states_",
            PeerConnectivityState.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ConstellationSnapshot> parser = PARSER;
        if (parser == null) {
          synchronized (ConstellationSnapshot.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConstellationSnapshot>(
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


  private static final ConstellationSnapshot DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ConstellationSnapshot();
    GeneratedMessageLite.registerDefaultInstance(
      ConstellationSnapshot.class, DEFAULT_INSTANCE);
  }

  public static ConstellationSnapshot getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ConstellationSnapshot> PARSER;

  public static Parser<ConstellationSnapshot> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

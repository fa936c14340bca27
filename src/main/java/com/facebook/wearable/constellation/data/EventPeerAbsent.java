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

public final class EventPeerAbsent extends
    GeneratedMessageLite<EventPeerAbsent,
        EventPeerAbsent.Builder> implements
    EventPeerAbsentOrBuilder {
  private EventPeerAbsent() {
  }
  public static final int PEER_FIELD_NUMBER = 1;
  private PeerDescriptor peer_;

  @Override
  public boolean hasPeer() {
    return peer_ != null;
  }

  @Override
  public PeerDescriptor getPeer() {
    return peer_ == null ? PeerDescriptor.getDefaultInstance() : peer_;
  }
  private void setPeer(PeerDescriptor value) {
    value.getClass();
  peer_ = value;
    
    }
  private void clearPeer() {  peer_ = null;
    
  }
  private void mergePeer(PeerDescriptor value) {
    value.getClass();
  if (peer_ != null &&
        peer_ != PeerDescriptor.getDefaultInstance()) {
      peer_ =
        PeerDescriptor.newBuilder(peer_).mergeFrom(value).buildPartial();
    } else {
      peer_ = value;
    }
    
  }

  public static EventPeerAbsent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EventPeerAbsent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventPeerAbsent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EventPeerAbsent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventPeerAbsent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EventPeerAbsent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventPeerAbsent parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EventPeerAbsent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EventPeerAbsent parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EventPeerAbsent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EventPeerAbsent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EventPeerAbsent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EventPeerAbsent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EventPeerAbsent, Builder> implements
      EventPeerAbsentOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasPeer() {
      return instance.hasPeer();
    }

    @Override
    public PeerDescriptor getPeer() {
      return instance.getPeer();
    }
    public Builder setPeer(PeerDescriptor value) {
      copyOnWrite();
      instance.setPeer(value);
      return this;
      }
    public Builder setPeer(
        PeerDescriptor.Builder builderForValue) {
      copyOnWrite();
      instance.setPeer(builderForValue.build());
      return this;
    }
    public Builder clearPeer() {  copyOnWrite();
      instance.clearPeer();
      return this;
    }
    public Builder mergePeer(PeerDescriptor value) {
      copyOnWrite();
      instance.mergePeer(value);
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
        return new EventPeerAbsent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "peer_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EventPeerAbsent> parser = PARSER;
        if (parser == null) {
          synchronized (EventPeerAbsent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EventPeerAbsent>(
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


  private static final EventPeerAbsent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EventPeerAbsent();
    GeneratedMessageLite.registerDefaultInstance(
      EventPeerAbsent.class, DEFAULT_INSTANCE);
  }

  public static EventPeerAbsent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EventPeerAbsent> PARSER;

  public static Parser<EventPeerAbsent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

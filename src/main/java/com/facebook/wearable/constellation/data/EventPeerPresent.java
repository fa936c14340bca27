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

public final class EventPeerPresent extends GeneratedMessageLite<EventPeerPresent, EventPeerPresent.Builder> implements EventPeerPresentOrBuilder {
    private static final EventPeerPresent DEFAULT_INSTANCE;
    public static final int PEER_FIELD_NUMBER = 1;
    private static volatile Parser<EventPeerPresent> PARSER;
    private PeerDescriptor peer_;

    private EventPeerPresent() {
    }

    public static EventPeerPresent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EventPeerPresent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventPeerPresent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventPeerPresent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventPeerPresent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventPeerPresent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventPeerPresent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventPeerPresent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventPeerPresent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventPeerPresent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventPeerPresent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventPeerPresent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventPeerPresent parseFrom(ByteBuffer byteData) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
    }

    public static EventPeerPresent parseFrom(ByteBuffer byteData, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
    }

    public static Parser<EventPeerPresent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasPeer() {
        return this.peer_ != null;
    }

    @Override
    public PeerDescriptor getPeer() {
        return this.peer_ == null ? PeerDescriptor.getDefaultInstance() : this.peer_;
    }

    private void setPeer(PeerDescriptor value) {
        value.getClass();
        this.peer_ = value;
    }

    private void mergePeer(PeerDescriptor value) {
        value.getClass();
        if (this.peer_ == null || this.peer_ == PeerDescriptor.getDefaultInstance()) {
            this.peer_ = value;
        } else {
            this.peer_ = PeerDescriptor.newBuilder(this.peer_).mergeFrom(value).buildPartial();
        }
    }

    private void clearPeer() {
        this.peer_ = null;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventPeerPresent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"peer_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventPeerPresent> parser = PARSER;
                if (parser == null) {
                    synchronized (EventPeerPresent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EventPeerPresent defaultInstance = new EventPeerPresent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventPeerPresent.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventPeerPresent, Builder> implements EventPeerPresentOrBuilder {
        private Builder() {
            super(EventPeerPresent.DEFAULT_INSTANCE);
        }

        @Override // com.facebook.wearable.constellation.data.EventPeerPresentOrBuilder
        public boolean hasPeer() {
            return this.instance.hasPeer();
        }

        @Override // com.facebook.wearable.constellation.data.EventPeerPresentOrBuilder
        public PeerDescriptor getPeer() {
            return this.instance.getPeer();
        }

        public Builder setPeer(PeerDescriptor value) {
            copyOnWrite();
            ((EventPeerPresent) this.instance).setPeer(value);
            return this;
        }

        public Builder setPeer(PeerDescriptor.Builder builderForValue) {
            copyOnWrite();
            ((EventPeerPresent) this.instance).setPeer(builderForValue.build());
            return this;
        }

        public Builder mergePeer(PeerDescriptor value) {
            copyOnWrite();
            ((EventPeerPresent) this.instance).mergePeer(value);
            return this;
        }

        public Builder clearPeer() {
            copyOnWrite();
            ((EventPeerPresent) this.instance).clearPeer();
            return this;
        }
    }
}

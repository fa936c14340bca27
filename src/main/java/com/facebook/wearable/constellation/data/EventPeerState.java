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

public final class EventPeerState extends GeneratedMessageLite<EventPeerState, EventPeerState.Builder> implements EventPeerStateOrBuilder {
    public static final int DATA_FIELD_NUMBER = 3;
    private static final EventPeerState DEFAULT_INSTANCE;
    public static final int PEER_FIELD_NUMBER = 1;
    private static volatile Parser<EventPeerState> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private ByteString data_ = ByteString.EMPTY;
    private PeerDescriptor peer_;
    private int type_;

    private EventPeerState() {
    }

    public static EventPeerState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EventPeerState prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventPeerState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventPeerState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventPeerState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventPeerState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventPeerState parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventPeerState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventPeerState parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventPeerState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventPeerState parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventPeerState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventPeerState parseFrom(ByteBuffer byteData) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
    }

    public static EventPeerState parseFrom(ByteBuffer byteData, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
    }

    public static Parser<EventPeerState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.facebook.wearable.constellation.data.EventPeerStateOrBuilder
    public boolean hasPeer() {
        return this.peer_ != null;
    }

    @Override // com.facebook.wearable.constellation.data.EventPeerStateOrBuilder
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

    @Override // com.facebook.wearable.constellation.data.EventPeerStateOrBuilder
    public int getTypeValue() {
        return this.type_;
    }

    @Override // com.facebook.wearable.constellation.data.EventPeerStateOrBuilder
    public CommonDataType getType() {
        CommonDataType result = CommonDataType.forNumber(this.type_);
        return result == null ? CommonDataType.UNRECOGNIZED : result;
    }

    private void setType(CommonDataType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override // com.facebook.wearable.constellation.data.EventPeerStateOrBuilder
    public ByteString getData() {
        return this.data_;
    }

    private void setData(ByteString value) {
        value.getClass();
        this.data_ = value;
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventPeerState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\f\u0003\n", new Object[]{"peer_", "type_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventPeerState> parser = PARSER;
                if (parser == null) {
                    synchronized (EventPeerState.class) {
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
        EventPeerState defaultInstance = new EventPeerState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventPeerState.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventPeerState, Builder> implements EventPeerStateOrBuilder {
        private Builder() {
            super(EventPeerState.DEFAULT_INSTANCE);
        }

        @Override // com.facebook.wearable.constellation.data.EventPeerStateOrBuilder
        public boolean hasPeer() {
            return this.instance.hasPeer();
        }

        @Override // com.facebook.wearable.constellation.data.EventPeerStateOrBuilder
        public PeerDescriptor getPeer() {
            return this.instance.getPeer();
        }

        public Builder setPeer(PeerDescriptor value) {
            copyOnWrite();
            ((EventPeerState) this.instance).setPeer(value);
            return this;
        }

        public Builder setPeer(PeerDescriptor.Builder builderForValue) {
            copyOnWrite();
            ((EventPeerState) this.instance).setPeer(builderForValue.build());
            return this;
        }

        public Builder mergePeer(PeerDescriptor value) {
            copyOnWrite();
            ((EventPeerState) this.instance).mergePeer(value);
            return this;
        }

        public Builder clearPeer() {
            copyOnWrite();
            ((EventPeerState) this.instance).clearPeer();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.EventPeerStateOrBuilder
        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((EventPeerState) this.instance).setTypeValue(value);
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.EventPeerStateOrBuilder
        public CommonDataType getType() {
            return this.instance.getType();
        }

        public Builder setType(CommonDataType value) {
            copyOnWrite();
            ((EventPeerState) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((EventPeerState) this.instance).clearType();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.EventPeerStateOrBuilder
        public ByteString getData() {
            return this.instance.getData();
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((EventPeerState) this.instance).setData(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((EventPeerState) this.instance).clearData();
            return this;
        }
    }
}

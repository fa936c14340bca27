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

public final class QueryPeerState extends GeneratedMessageLite<QueryPeerState, QueryPeerState.Builder> implements QueryPeerStateOrBuilder {
    public static final int NONCE_FIELD_NUMBER = 1;
    private static final QueryPeerState DEFAULT_INSTANCE = new QueryPeerState();
    public static final int PEER_FIELD_NUMBER = 2;
    private static volatile Parser<QueryPeerState> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int nonce_;
    private PeerDescriptor peer_;
    private int type_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QueryPeerState, Builder> implements QueryPeerStateOrBuilder {
        private Builder() {
            super(QueryPeerState.DEFAULT_INSTANCE);
        }

        public Builder clearNonce() {
            copyOnWrite();
            ((QueryPeerState) this.instance).clearNonce();
            return this;
        }

        public int getNonce() {
            return ((QueryPeerState) this.instance).getNonce();
        }

        public Builder setNonce(int value) {
            copyOnWrite();
            ((QueryPeerState) this.instance).setNonce(value);
            return this;
        }

        public boolean hasPeer() {
            return ((QueryPeerState) this.instance).hasPeer();
        }

        public PeerDescriptor getPeer() {
            return ((QueryPeerState) this.instance).getPeer();
        }

        public Builder setPeer(PeerDescriptor value) {
            copyOnWrite();
            ((QueryPeerState) this.instance).setPeer(value);
            return this;
        }

        public Builder setPeer(com.facebook.wearable.constellation.data.PeerDescriptor.Builder builderForValue) {
            copyOnWrite();
            ((QueryPeerState) this.instance).setPeer((PeerDescriptor) builderForValue.build());
            return this;
        }

        public Builder mergePeer(PeerDescriptor value) {
            copyOnWrite();
            ((QueryPeerState) this.instance).mergePeer(value);
            return this;
        }

        public Builder clearPeer() {
            copyOnWrite();
            ((QueryPeerState) this.instance).clearPeer();
            return this;
        }

        public int getTypeValue() {
            return ((QueryPeerState) this.instance).getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((QueryPeerState) this.instance).setTypeValue(value);
            return this;
        }

        public CommonDataType getType() {
            return ((QueryPeerState) this.instance).getType();
        }

        public Builder setType(CommonDataType value) {
            copyOnWrite();
            ((QueryPeerState) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((QueryPeerState) this.instance).clearType();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(QueryPeerState.class, DEFAULT_INSTANCE);
    }

    private QueryPeerState() {
    }

    private void clearNonce() {
        this.nonce_ = 0;
    }

    private void setNonce(int value) {
        this.nonce_ = value;
    }

    public int getNonce() {
        return this.nonce_;
    }

    public boolean hasPeer() {
        return this.peer_ != null;
    }

    public PeerDescriptor getPeer() {
        PeerDescriptor peerDescriptor = this.peer_;
        return peerDescriptor == null ? PeerDescriptor.getDefaultInstance() : peerDescriptor;
    }

    private void setPeer(PeerDescriptor value) {
        value.getClass();
        this.peer_ = value;
    }

    private void mergePeer(PeerDescriptor value) {
        value.getClass();
        PeerDescriptor peerDescriptor = this.peer_;
        if (peerDescriptor == null || peerDescriptor == PeerDescriptor.getDefaultInstance()) {
            this.peer_ = value;
        } else {
            this.peer_ = (PeerDescriptor) ((com.facebook.wearable.constellation.data.PeerDescriptor.Builder) PeerDescriptor.newBuilder(this.peer_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearPeer() {
        this.peer_ = null;
    }

    public int getTypeValue() {
        return this.type_;
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    public CommonDataType getType() {
        CommonDataType result = CommonDataType.forNumber(this.type_);
        return result == null ? CommonDataType.UNRECOGNIZED : result;
    }

    private void setType(CommonDataType value) {
        this.type_ = value.getNumber();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static QueryPeerState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (QueryPeerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryPeerState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryPeerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPeerState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (QueryPeerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryPeerState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryPeerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPeerState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (QueryPeerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryPeerState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryPeerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPeerState parseFrom(InputStream input) throws IOException {
        return (QueryPeerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryPeerState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryPeerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryPeerState parseDelimitedFrom(InputStream input) throws IOException {
        return (QueryPeerState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryPeerState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryPeerState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryPeerState parseFrom(CodedInputStream input) throws IOException {
        return (QueryPeerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryPeerState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryPeerState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(QueryPeerState prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryPeerState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\t\u0003\f", new Object[]{"nonce_", "peer_", "type_"});
            case GET_PARSER:
                Parser<QueryPeerState> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryPeerState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static QueryPeerState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryPeerState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

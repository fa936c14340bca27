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

public final class TunnelPeer extends GeneratedMessageLite<TunnelPeer, TunnelPeer.Builder> implements TunnelPeerOrBuilder {
    private static final TunnelPeer DEFAULT_INSTANCE = new TunnelPeer();
    private static volatile Parser<TunnelPeer> PARSER = null;
    public static final int PEER_FIELD_NUMBER = 1;
    public static final int SERVICE_FIELD_NUMBER = 2;
    private PeerDescriptor peer_;
    private int service_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TunnelPeer, Builder> implements TunnelPeerOrBuilder {
        private Builder() {
            super(TunnelPeer.DEFAULT_INSTANCE);
        }

        public boolean hasPeer() {
            return ((TunnelPeer) this.instance).hasPeer();
        }

        public PeerDescriptor getPeer() {
            return ((TunnelPeer) this.instance).getPeer();
        }

        public Builder setPeer(PeerDescriptor value) {
            copyOnWrite();
            ((TunnelPeer) this.instance).setPeer(value);
            return this;
        }

        public Builder setPeer(com.facebook.wearable.constellation.data.PeerDescriptor.Builder builderForValue) {
            copyOnWrite();
            ((TunnelPeer) this.instance).setPeer((PeerDescriptor) builderForValue.build());
            return this;
        }

        public Builder mergePeer(PeerDescriptor value) {
            copyOnWrite();
            ((TunnelPeer) this.instance).mergePeer(value);
            return this;
        }

        public Builder clearPeer() {
            copyOnWrite();
            ((TunnelPeer) this.instance).clearPeer();
            return this;
        }

        public int getService() {
            return ((TunnelPeer) this.instance).getService();
        }

        public Builder setService(int value) {
            copyOnWrite();
            ((TunnelPeer) this.instance).setService(value);
            return this;
        }

        public Builder clearService() {
            copyOnWrite();
            ((TunnelPeer) this.instance).clearService();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TunnelPeer.class, DEFAULT_INSTANCE);
    }

    private TunnelPeer() {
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

    public int getService() {
        return this.service_;
    }

    private void setService(int value) {
        this.service_ = value;
    }

    private void clearService() {
        this.service_ = 0;
    }

    public static TunnelPeer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TunnelPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TunnelPeer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TunnelPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TunnelPeer parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TunnelPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TunnelPeer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TunnelPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TunnelPeer parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TunnelPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TunnelPeer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TunnelPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TunnelPeer parseFrom(InputStream input) throws IOException {
        return (TunnelPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TunnelPeer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TunnelPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TunnelPeer parseDelimitedFrom(InputStream input) throws IOException {
        return (TunnelPeer) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TunnelPeer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TunnelPeer) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TunnelPeer parseFrom(CodedInputStream input) throws IOException {
        return (TunnelPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TunnelPeer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TunnelPeer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(TunnelPeer prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TunnelPeer();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u000b", new Object[]{"peer_", "service_"});
            case GET_PARSER:
                Parser<TunnelPeer> parser = PARSER;
                if (parser == null) {
                    synchronized (TunnelPeer.class) {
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

    public static TunnelPeer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TunnelPeer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

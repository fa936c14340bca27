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

public final class PeerAdded extends GeneratedMessageLite<PeerAdded, PeerAdded.Builder> implements PeerAddedOrBuilder {
    private static final PeerAdded DEFAULT_INSTANCE;
    public static final int DEVICE_FIELD_NUMBER = 2;
    private static volatile Parser<PeerAdded> PARSER = null;
    public static final int PEERSOURCE_FIELD_NUMBER = 1;
    private PeerConnectivityState device_;
    private ByteString peerSource_ = ByteString.EMPTY;

    private PeerAdded() {
    }

    static {
        PeerAdded defaultInstance = new PeerAdded();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PeerAdded.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PeerAdded, Builder> implements PeerAddedOrBuilder {
        public PeerConnectivityState getDevice() {
            return ((PeerAdded) this.instance).getDevice();
        }

        public boolean hasDevice() {
            return ((PeerAdded) this.instance).hasDevice();
        }

        public ByteString getPeerSource() {
            return ((PeerAdded) this.instance).getPeerSource();
        }

        public Builder setDevice(PeerConnectivityState value) {
            copyOnWrite();
            ((PeerAdded) this.instance).setDevice(value);
            return this;
        }

        public Builder setDevice(PeerConnectivityState.Builder builderForValue) {
            copyOnWrite();
            ((PeerAdded) this.instance).setDevice((PeerConnectivityState) builderForValue.build());
            return this;
        }

        public Builder mergeDevice(PeerConnectivityState value) {
            copyOnWrite();
            ((PeerAdded) this.instance).mergeDevice(value);
            return this;
        }

        public Builder clearDevice() {
            copyOnWrite();
            ((PeerAdded) this.instance).clearDevice();
            return this;
        }

        public Builder setPeerSource(ByteString value) {
            copyOnWrite();
            ((PeerAdded) this.instance).setPeerSource(value);
            return this;
        }

        public Builder clearPeerSource() {
            copyOnWrite();
            ((PeerAdded) this.instance).clearPeerSource();
            return this;
        }

        private Builder() {
            super(PeerAdded.DEFAULT_INSTANCE);
        }
    }

    private void setPeerSource(ByteString value) {
        value.getClass();
        this.peerSource_ = value;
    }

    private void clearPeerSource() {
        this.peerSource_ = getDefaultInstance().getPeerSource();
    }

    private void setDevice(PeerConnectivityState value) {
        value.getClass();
        this.device_ = value;
    }

    private void mergeDevice(PeerConnectivityState value) {
        value.getClass();
        PeerConnectivityState peerConnectivityState = this.device_;
        if (peerConnectivityState == null || peerConnectivityState == PeerConnectivityState.getDefaultInstance()) {
            this.device_ = value;
        } else {
            this.device_ = (PeerConnectivityState) ((PeerConnectivityState.Builder) PeerConnectivityState.newBuilder(this.device_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearDevice() {
        this.device_ = null;
    }

    public ByteString getPeerSource() {
        return this.peerSource_;
    }

    public PeerConnectivityState getDevice() {
        PeerConnectivityState peerConnectivityState = this.device_;
        return peerConnectivityState == null ? PeerConnectivityState.getDefaultInstance() : peerConnectivityState;
    }

    public boolean hasDevice() {
        return this.device_ != null;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        if (method == MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new PeerAdded();
        }
        if (method == MethodToInvoke.NEW_BUILDER) {
            return new Builder();
        }
        if (method == MethodToInvoke.BUILD_MESSAGE_INFO) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\t", new Object[]{"peerSource_", "device_"});
        }
        if (method == MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        }
        if (method == MethodToInvoke.GET_PARSER) {
            Parser<PeerAdded> parser = PARSER;
            if (parser == null) {
                synchronized (PeerAdded.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        } else if (method == MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
            return (byte) 1;
        } else {
            if (method == MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED) {
                return null;
            }
            throw new UnsupportedOperationException();
        }
    }

    public static PeerAdded parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PeerAdded) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PeerAdded parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PeerAdded) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PeerAdded parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PeerAdded) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PeerAdded parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PeerAdded) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PeerAdded parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PeerAdded) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PeerAdded parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PeerAdded) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PeerAdded parseFrom(InputStream input) throws IOException {
        return (PeerAdded) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PeerAdded parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PeerAdded) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PeerAdded parseDelimitedFrom(InputStream input) throws IOException {
        return (PeerAdded) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PeerAdded parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PeerAdded) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PeerAdded parseFrom(CodedInputStream input) throws IOException {
        return (PeerAdded) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PeerAdded parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PeerAdded) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PeerAdded prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static PeerAdded getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PeerAdded> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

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

public final class P2pInfo extends GeneratedMessageLite<P2pInfo, P2pInfo.Builder> implements P2pInfoOrBuilder {
    private static final P2pInfo DEFAULT_INSTANCE;
    public static final int LE_FIELD_NUMBER = 1;
    private static volatile Parser<P2pInfo> PARSER;
    private LeL2CapDescriptor le_;

    private P2pInfo() {
    }

    static {
        P2pInfo defaultInstance = new P2pInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(P2pInfo.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<P2pInfo, Builder> implements P2pInfoOrBuilder {
        public LeL2CapDescriptor getLe() {
            return ((P2pInfo) this.instance).getLe();
        }

        public boolean hasLe() {
            return ((P2pInfo) this.instance).hasLe();
        }

        public Builder setLe(LeL2CapDescriptor value) {
            copyOnWrite();
            ((P2pInfo) this.instance).setLe(value);
            return this;
        }

        public Builder setLe(LeL2CapDescriptor.Builder builderForValue) {
            copyOnWrite();
            ((P2pInfo) this.instance).setLe((LeL2CapDescriptor) builderForValue.build());
            return this;
        }

        public Builder mergeLe(LeL2CapDescriptor value) {
            copyOnWrite();
            ((P2pInfo) this.instance).mergeLe(value);
            return this;
        }

        public Builder clearLe() {
            copyOnWrite();
            ((P2pInfo) this.instance).clearLe();
            return this;
        }

        private Builder() {
            super(P2pInfo.DEFAULT_INSTANCE);
        }
    }

    private void setLe(LeL2CapDescriptor value) {
        value.getClass();
        this.le_ = value;
    }

    private void mergeLe(LeL2CapDescriptor value) {
        value.getClass();
        LeL2CapDescriptor leL2CapDescriptor = this.le_;
        if (leL2CapDescriptor == null || leL2CapDescriptor == LeL2CapDescriptor.getDefaultInstance()) {
            this.le_ = value;
        } else {
            this.le_ = (LeL2CapDescriptor) ((LeL2CapDescriptor.Builder) LeL2CapDescriptor.newBuilder(this.le_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearLe() {
        this.le_ = null;
    }

    public LeL2CapDescriptor getLe() {
        LeL2CapDescriptor leL2CapDescriptor = this.le_;
        return leL2CapDescriptor == null ? LeL2CapDescriptor.getDefaultInstance() : leL2CapDescriptor;
    }

    public boolean hasLe() {
        return this.le_ != null;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        if (method == MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new P2pInfo();
        }
        if (method == MethodToInvoke.NEW_BUILDER) {
            return new Builder();
        }
        if (method == MethodToInvoke.BUILD_MESSAGE_INFO) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"le_"});
        }
        if (method == MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        }
        if (method == MethodToInvoke.GET_PARSER) {
            Parser<P2pInfo> parser = PARSER;
            if (parser == null) {
                synchronized (P2pInfo.class) {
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

    public static P2pInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (P2pInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P2pInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (P2pInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P2pInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (P2pInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P2pInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (P2pInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P2pInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (P2pInfo) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static P2pInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (P2pInfo) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static P2pInfo parseFrom(InputStream input) throws IOException {
        return (P2pInfo) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static P2pInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (P2pInfo) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P2pInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (P2pInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static P2pInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (P2pInfo) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static P2pInfo parseFrom(CodedInputStream input) throws IOException {
        return (P2pInfo) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static P2pInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (P2pInfo) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(P2pInfo prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static P2pInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<P2pInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

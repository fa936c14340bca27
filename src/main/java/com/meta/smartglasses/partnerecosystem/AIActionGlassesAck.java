package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AIActionGlassesAck extends GeneratedMessageLite<AIActionGlassesAck, AIActionGlassesAck.Builder> implements AIActionGlassesAckOrBuilder {
    private static final AIActionGlassesAck DEFAULT_INSTANCE;
    private static volatile Parser<AIActionGlassesAck> PARSER = null;
    public static final int REQUESTID_FIELD_NUMBER = 1;
    private String requestId_ = "";

    private AIActionGlassesAck() {
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    public static AIActionGlassesAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AIActionGlassesAck prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AIActionGlassesAck parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AIActionGlassesAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AIActionGlassesAck parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AIActionGlassesAck parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AIActionGlassesAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AIActionGlassesAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AIActionGlassesAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AIActionGlassesAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AIActionGlassesAck parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AIActionGlassesAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AIActionGlassesAck parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AIActionGlassesAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AIActionGlassesAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void setRequestIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AIActionGlassesAck();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                String[] strArr = {"requestId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AIActionGlassesAck> parser = PARSER;
                if (parser == null) {
                    synchronized (AIActionGlassesAck.class) {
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

    @Override // com.meta.smartglasses.partnerecosystem.AIActionGlassesAckOrBuilder
    public String getRequestId() {
        return this.requestId_;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionGlassesAckOrBuilder
    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    static {
        AIActionGlassesAck defaultInstance = new AIActionGlassesAck();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AIActionGlassesAck.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AIActionGlassesAck, Builder> implements AIActionGlassesAckOrBuilder {
        private Builder() {
            super(AIActionGlassesAck.DEFAULT_INSTANCE);
        }

        public Builder clearRequestId() {
            copyOnWrite();
            ((AIActionGlassesAck) this.instance).clearRequestId();
            return this;
        }

        @Override // com.meta.smartglasses.partnerecosystem.AIActionGlassesAckOrBuilder
        public String getRequestId() {
            return this.instance.getRequestId();
        }

        @Override // com.meta.smartglasses.partnerecosystem.AIActionGlassesAckOrBuilder
        public ByteString getRequestIdBytes() {
            return this.instance.getRequestIdBytes();
        }

        public Builder setRequestId(String value) {
            copyOnWrite();
            ((AIActionGlassesAck) this.instance).setRequestId(value);
            return this;
        }

        public Builder setRequestIdBytes(ByteString value) {
            copyOnWrite();
            ((AIActionGlassesAck) this.instance).setRequestIdBytes(value);
            return this;
        }
    }
}

package com.meta.assistant;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CallSvcTelemetryPoint extends GeneratedMessageLite<CallSvcTelemetryPoint, CallSvcTelemetryPoint.Builder> implements CallSvcTelemetryPointOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    private static final CallSvcTelemetryPoint DEFAULT_INSTANCE = new CallSvcTelemetryPoint();
    private static volatile Parser<CallSvcTelemetryPoint> PARSER;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String key_ = "";
    private int value_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CallSvcTelemetryPoint, Builder> implements CallSvcTelemetryPointOrBuilder {
        private Builder() {
            super(CallSvcTelemetryPoint.DEFAULT_INSTANCE);
        }

        public String getKey() {
            return ((CallSvcTelemetryPoint) this.instance).getKey();
        }

        public ByteString getKeyBytes() {
            return ((CallSvcTelemetryPoint) this.instance).getKeyBytes();
        }

        public Builder setKey(String value) {
            copyOnWrite();
            ((CallSvcTelemetryPoint) this.instance).setKey(value);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            ((CallSvcTelemetryPoint) this.instance).clearKey();
            return this;
        }

        public Builder setKeyBytes(ByteString value) {
            copyOnWrite();
            ((CallSvcTelemetryPoint) this.instance).setKeyBytes(value);
            return this;
        }

        public int getValue() {
            return ((CallSvcTelemetryPoint) this.instance).getValue();
        }

        public Builder setValue(int value) {
            copyOnWrite();
            ((CallSvcTelemetryPoint) this.instance).setValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((CallSvcTelemetryPoint) this.instance).clearValue();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CallSvcTelemetryPoint.class, DEFAULT_INSTANCE);
    }

    public String getKey() {
        return this.key_;
    }

    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(this.key_);
    }

    private void setKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.key_ = value;
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.key_ = value.toStringUtf8();
    }

    public int getValue() {
        return this.value_;
    }

    private void setValue(int value) {
        this.value_ = value;
    }

    private void clearValue() {
        this.value_ = 0;
    }

    public static CallSvcTelemetryPoint parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CallSvcTelemetryPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcTelemetryPoint parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcTelemetryPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcTelemetryPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CallSvcTelemetryPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcTelemetryPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcTelemetryPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcTelemetryPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CallSvcTelemetryPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcTelemetryPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcTelemetryPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcTelemetryPoint parseFrom(InputStream input) throws IOException {
        return (CallSvcTelemetryPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcTelemetryPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcTelemetryPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcTelemetryPoint parseDelimitedFrom(InputStream input) throws IOException {
        return (CallSvcTelemetryPoint) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcTelemetryPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcTelemetryPoint) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcTelemetryPoint parseFrom(CodedInputStream input) throws IOException {
        return (CallSvcTelemetryPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcTelemetryPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcTelemetryPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CallSvcTelemetryPoint prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CallSvcTelemetryPoint();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[]{"key_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CallSvcTelemetryPoint> parser = PARSER;
                if (parser == null) {
                    synchronized (CallSvcTelemetryPoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private CallSvcTelemetryPoint() {
    }

    public static CallSvcTelemetryPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CallSvcTelemetryPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CallSvcQueryStateRequest extends GeneratedMessageLite<CallSvcQueryStateRequest, CallSvcQueryStateRequest.Builder> implements CallSvcQueryStateRequestOrBuilder {
    private static final CallSvcQueryStateRequest DEFAULT_INSTANCE;
    private static volatile Parser<CallSvcQueryStateRequest> PARSER;
    public static final int STATE_FOR_FIELD_NUMBER = 1;
    private int stateFor_ = 0;

    private CallSvcQueryStateRequest() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CallSvcQueryStateRequest, Builder> implements CallSvcQueryStateRequestOrBuilder {
        private Builder() {
            super(CallSvcQueryStateRequest.DEFAULT_INSTANCE);
        }

        public int getStateForValue() {
            return ((CallSvcQueryStateRequest) this.instance).getStateForValue();
        }

        public Builder setStateForValue(int value) {
            copyOnWrite();
            ((CallSvcQueryStateRequest) this.instance).setStateForValue(value);
            return this;
        }

        public CallSvcCallStateProvider getStateFor() {
            return ((CallSvcQueryStateRequest) this.instance).getStateFor();
        }

        public Builder setStateFor(CallSvcCallStateProvider value) {
            copyOnWrite();
            ((CallSvcQueryStateRequest) this.instance).setStateFor(value);
            return this;
        }

        public Builder clearStateFor() {
            copyOnWrite();
            ((CallSvcQueryStateRequest) this.instance).clearStateFor();
            return this;
        }
    }

    public int getStateForValue() {
        return this.stateFor_;
    }

    private void setStateForValue(int value) {
        this.stateFor_ = value;
    }

    public CallSvcCallStateProvider getStateFor() {
        CallSvcCallStateProvider result = CallSvcCallStateProvider.forNumber(this.stateFor_);
        return result == null ? CallSvcCallStateProvider.UNRECOGNIZED : result;
    }

    private void setStateFor(CallSvcCallStateProvider value) {
        if (value != null) {
            this.stateFor_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearStateFor() {
        this.stateFor_ = 0;
    }

    public static CallSvcQueryStateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcQueryStateRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcQueryStateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcQueryStateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcQueryStateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcQueryStateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcQueryStateRequest parseFrom(InputStream input) throws IOException {
        return (CallSvcQueryStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcQueryStateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcQueryStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcQueryStateRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (CallSvcQueryStateRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcQueryStateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcQueryStateRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcQueryStateRequest parseFrom(CodedInputStream input) throws IOException {
        return (CallSvcQueryStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcQueryStateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcQueryStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CallSvcQueryStateRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CallSvcQueryStateRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"stateFor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CallSvcQueryStateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CallSvcQueryStateRequest.class) {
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

    static {
        CallSvcQueryStateRequest defaultInstance = new CallSvcQueryStateRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CallSvcQueryStateRequest.class, defaultInstance);
    }

    public static CallSvcQueryStateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CallSvcQueryStateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

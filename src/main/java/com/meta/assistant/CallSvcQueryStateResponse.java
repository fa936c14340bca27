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

public final class CallSvcQueryStateResponse extends GeneratedMessageLite<CallSvcQueryStateResponse, CallSvcQueryStateResponse.Builder> implements CallSvcQueryStateResponseOrBuilder {
    public static final int CURRENT_STATE_FIELD_NUMBER = 1;
    private static final CallSvcQueryStateResponse DEFAULT_INSTANCE = new CallSvcQueryStateResponse();
    private static volatile Parser<CallSvcQueryStateResponse> PARSER;
    public static final int PREVIOUS_STATE_FIELD_NUMBER = 2;
    private CallSvcCallContainer currentState_;
    private CallSvcCallContainer previousState_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CallSvcQueryStateResponse, Builder> implements CallSvcQueryStateResponseOrBuilder {
        private Builder() {
            super(CallSvcQueryStateResponse.DEFAULT_INSTANCE);
        }

        public boolean hasCurrentState() {
            return ((CallSvcQueryStateResponse) this.instance).hasCurrentState();
        }

        public CallSvcCallContainer getCurrentState() {
            return ((CallSvcQueryStateResponse) this.instance).getCurrentState();
        }

        public Builder setCurrentState(CallSvcCallContainer value) {
            copyOnWrite();
            ((CallSvcQueryStateResponse) this.instance).setCurrentState(value);
            return this;
        }

        public Builder setCurrentState(com.meta.assistant.CallSvcCallContainer.Builder builderForValue) {
            copyOnWrite();
            ((CallSvcQueryStateResponse) this.instance).setCurrentState((CallSvcCallContainer) builderForValue.build());
            return this;
        }

        public Builder mergeCurrentState(CallSvcCallContainer value) {
            copyOnWrite();
            ((CallSvcQueryStateResponse) this.instance).mergeCurrentState(value);
            return this;
        }

        public Builder clearCurrentState() {
            copyOnWrite();
            ((CallSvcQueryStateResponse) this.instance).clearCurrentState();
            return this;
        }

        public boolean hasPreviousState() {
            return ((CallSvcQueryStateResponse) this.instance).hasPreviousState();
        }

        public CallSvcCallContainer getPreviousState() {
            return ((CallSvcQueryStateResponse) this.instance).getPreviousState();
        }

        public Builder setPreviousState(CallSvcCallContainer value) {
            copyOnWrite();
            ((CallSvcQueryStateResponse) this.instance).setPreviousState(value);
            return this;
        }

        public Builder setPreviousState(com.meta.assistant.CallSvcCallContainer.Builder builderForValue) {
            copyOnWrite();
            ((CallSvcQueryStateResponse) this.instance).setPreviousState((CallSvcCallContainer) builderForValue.build());
            return this;
        }

        public Builder mergePreviousState(CallSvcCallContainer value) {
            copyOnWrite();
            ((CallSvcQueryStateResponse) this.instance).mergePreviousState(value);
            return this;
        }

        public Builder clearPreviousState() {
            copyOnWrite();
            ((CallSvcQueryStateResponse) this.instance).clearPreviousState();
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CallSvcQueryStateResponse.class, DEFAULT_INSTANCE);
    }

    public boolean hasCurrentState() {
        return this.currentState_ != null;
    }

    public CallSvcCallContainer getCurrentState() {
        return this.currentState_ == null ? CallSvcCallContainer.getDefaultInstance() : this.currentState_;
    }

    private void setCurrentState(CallSvcCallContainer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.currentState_ = value;
    }

    private void mergeCurrentState(CallSvcCallContainer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.currentState_ == null || this.currentState_ == CallSvcCallContainer.getDefaultInstance()) {
            this.currentState_ = value;
        } else {
            this.currentState_ = (CallSvcCallContainer) ((com.meta.assistant.CallSvcCallContainer.Builder) CallSvcCallContainer.newBuilder(this.currentState_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearCurrentState() {
        this.currentState_ = null;
    }

    public boolean hasPreviousState() {
        return this.previousState_ != null;
    }

    public CallSvcCallContainer getPreviousState() {
        return this.previousState_ == null ? CallSvcCallContainer.getDefaultInstance() : this.previousState_;
    }

    private void setPreviousState(CallSvcCallContainer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.previousState_ = value;
    }

    private void mergePreviousState(CallSvcCallContainer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.previousState_ == null || this.previousState_ == CallSvcCallContainer.getDefaultInstance()) {
            this.previousState_ = value;
        } else {
            this.previousState_ = (CallSvcCallContainer) ((com.meta.assistant.CallSvcCallContainer.Builder) CallSvcCallContainer.newBuilder(this.previousState_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearPreviousState() {
        this.previousState_ = null;
    }

    public static CallSvcQueryStateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcQueryStateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcQueryStateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcQueryStateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcQueryStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcQueryStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcQueryStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcQueryStateResponse parseFrom(InputStream input) throws IOException {
        return (CallSvcQueryStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcQueryStateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcQueryStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcQueryStateResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (CallSvcQueryStateResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcQueryStateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcQueryStateResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcQueryStateResponse parseFrom(CodedInputStream input) throws IOException {
        return (CallSvcQueryStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcQueryStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcQueryStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CallSvcQueryStateResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CallSvcQueryStateResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"currentState_", "previousState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CallSvcQueryStateResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CallSvcQueryStateResponse.class) {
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

    private CallSvcQueryStateResponse() {
    }

    public static CallSvcQueryStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CallSvcQueryStateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

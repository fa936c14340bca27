package com.lorletix.snappmanager;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** The app manager's answer to a start request. */
public final class CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse extends GeneratedMessageLite<CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse, CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse.Builder> implements MessageLiteOrBuilder {
    private static final CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse DEFAULT_INSTANCE;
    private static volatile Parser<CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse> PARSER;
    private int errorCode_;

    private CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse() {
    }

    public int getErrorCodeValue() {
        return this.errorCode_;
    }

    public CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode getErrorCode() {
        CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode result = CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode.forNumber(this.errorCode_);
        return result == null ? CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode.UNRECOGNIZED : result;
    }

    public static CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setErrorCode(CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode value) {
            copyOnWrite();
            this.instance.errorCode_ = value.getNumber();
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", new Object[]{"errorCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse.class) {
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
        CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse defaultInstance = new CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse.class, defaultInstance);
    }
}

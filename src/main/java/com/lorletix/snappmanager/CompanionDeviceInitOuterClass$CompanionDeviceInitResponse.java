package com.lorletix.snappmanager;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CompanionDeviceInitOuterClass$CompanionDeviceInitResponse extends GeneratedMessageLite<CompanionDeviceInitOuterClass$CompanionDeviceInitResponse, CompanionDeviceInitOuterClass$CompanionDeviceInitResponse.Builder> implements CompanionDeviceInitOuterClass$CompanionDeviceInitResponseOrBuilder {
    public static final int ERRORCODE_FIELD_NUMBER = 1;
    private static final CompanionDeviceInitOuterClass$CompanionDeviceInitResponse DEFAULT_INSTANCE;
    private static volatile Parser<CompanionDeviceInitOuterClass$CompanionDeviceInitResponse> PARSER;
    private int errorCode_;

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CompanionDeviceInitOuterClass$CompanionDeviceInitResponse companionDeviceInitOuterClass$CompanionDeviceInitResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(companionDeviceInitOuterClass$CompanionDeviceInitResponse);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInitResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<CompanionDeviceInitOuterClass$CompanionDeviceInitResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearErrorCode() {
        this.errorCode_ = 0;
    }

    private void setErrorCode(CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode companionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode) {
        if (companionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode != null) {
            this.errorCode_ = companionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void setErrorCodeValue(int i) {
        this.errorCode_ = i;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CompanionDeviceInitOuterClass$CompanionDeviceInitResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"errorCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CompanionDeviceInitOuterClass$CompanionDeviceInitResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CompanionDeviceInitOuterClass$CompanionDeviceInitResponse.class) {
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
        CompanionDeviceInitOuterClass$CompanionDeviceInitResponse companionDeviceInitOuterClass$CompanionDeviceInitResponse = new CompanionDeviceInitOuterClass$CompanionDeviceInitResponse();
        DEFAULT_INSTANCE = companionDeviceInitOuterClass$CompanionDeviceInitResponse;
        GeneratedMessageLite.registerDefaultInstance(CompanionDeviceInitOuterClass$CompanionDeviceInitResponse.class, companionDeviceInitOuterClass$CompanionDeviceInitResponse);
    }

    private CompanionDeviceInitOuterClass$CompanionDeviceInitResponse() {
    }

    @Override
    public int getErrorCodeValue() {
        return this.errorCode_;
    }

    @Override
    public CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode getErrorCode() {
        CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode forNumber = CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode.forNumber(this.errorCode_);
        return forNumber == null ? CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode.UNRECOGNIZED : forNumber;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CompanionDeviceInitOuterClass$CompanionDeviceInitResponse, Builder> implements CompanionDeviceInitOuterClass$CompanionDeviceInitResponseOrBuilder {
        private Builder() {
            super(CompanionDeviceInitOuterClass$CompanionDeviceInitResponse.DEFAULT_INSTANCE);
        }

        @Override
        public int getErrorCodeValue() {
            return ((CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) this.instance).getErrorCodeValue();
        }

        public Builder setErrorCodeValue(int i) {
            copyOnWrite();
            ((CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) this.instance).setErrorCodeValue(i);
            return this;
        }

        @Override
        public CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode getErrorCode() {
            return ((CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) this.instance).getErrorCode();
        }

        public Builder setErrorCode(CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode companionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode) {
            copyOnWrite();
            ((CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) this.instance).setErrorCode(companionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode);
            return this;
        }

        public Builder clearErrorCode() {
            copyOnWrite();
            ((CompanionDeviceInitOuterClass$CompanionDeviceInitResponse) this.instance).clearErrorCode();
            return this;
        }
    }
}

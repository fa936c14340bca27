package com.facebook.wearable.constellation.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConstellationSetupResponse
        extends GeneratedMessageLite<ConstellationSetupResponse, ConstellationSetupResponse.Builder>
        implements ConstellationSetupResponseOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final ConstellationSetupResponse DEFAULT_INSTANCE;
    private static volatile Parser<ConstellationSetupResponse> PARSER = null;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private String error_ = "";
    private boolean success_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<ConstellationSetupResponse, Builder>
            implements ConstellationSetupResponseOrBuilder {
        private Builder() {
            super(ConstellationSetupResponse.DEFAULT_INSTANCE);
        }

        public Builder clearError() {
            copyOnWrite();
            ((ConstellationSetupResponse) this.instance).clearError();
            return this;
        }

        public Builder clearSuccess() {
            copyOnWrite();
            ((ConstellationSetupResponse) this.instance).clearSuccess();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSetupResponseOrBuilder
        public String getError() {
            return this.instance.getError();
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSetupResponseOrBuilder
        public ByteString getErrorBytes() {
            return this.instance.getErrorBytes();
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSetupResponseOrBuilder
        public boolean getSuccess() {
            return this.instance.getSuccess();
        }

        public Builder setError(String str) {
            copyOnWrite();
            ((ConstellationSetupResponse) this.instance).setError(str);
            return this;
        }

        public Builder setErrorBytes(ByteString byteString) {
            copyOnWrite();
            ((ConstellationSetupResponse) this.instance).setErrorBytes(byteString);
            return this;
        }

        public Builder setSuccess(boolean z) {
            copyOnWrite();
            ((ConstellationSetupResponse) this.instance).setSuccess(z);
            return this;
        }
    }

    static {
        ConstellationSetupResponse defaultInstance = new ConstellationSetupResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConstellationSetupResponse.class, defaultInstance);
    }

    private ConstellationSetupResponse() {
    }

    private void clearError() {
        this.error_ = getDefaultInstance().getError();
    }

    private void clearSuccess() {
        this.success_ = false;
    }

    public static ConstellationSetupResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConstellationSetupResponse constellationSetupResponse) {
        return DEFAULT_INSTANCE.createBuilder(constellationSetupResponse);
    }

    public static ConstellationSetupResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConstellationSetupResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConstellationSetupResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConstellationSetupResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ConstellationSetupResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConstellationSetupResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ConstellationSetupResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConstellationSetupResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConstellationSetupResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConstellationSetupResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ConstellationSetupResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConstellationSetupResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<ConstellationSetupResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setError(String str) {
        str.getClass();
        this.error_ = str;
    }

    private void setErrorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.error_ = byteString.toStringUtf8();
    }

    private void setSuccess(boolean z) {
        this.success_ = z;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConstellationSetupResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208", new Object[]{"success_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConstellationSetupResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ConstellationSetupResponse.class) {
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

    @Override // com.facebook.wearable.constellation.data.ConstellationSetupResponseOrBuilder
    public String getError() {
        return this.error_;
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSetupResponseOrBuilder
    public ByteString getErrorBytes() {
        return ByteString.copyFromUtf8(this.error_);
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSetupResponseOrBuilder
    public boolean getSuccess() {
        return this.success_;
    }
}

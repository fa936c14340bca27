package com.meta.media.stream.proto;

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

public final class ResponseEvent extends
        GeneratedMessageLite<ResponseEvent, ResponseEvent.Builder> implements ResponseEventOrBuilder {

    private static final ResponseEvent DEFAULT_INSTANCE;
    private static volatile Parser<ResponseEvent> PARSER;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private String response_ = "";

    private ResponseEvent() {
    }

    public static ResponseEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResponseEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ResponseEvent parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ResponseEvent parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ResponseEvent parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ResponseEvent parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResponseEvent parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ResponseEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ResponseEvent parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ResponseEvent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ResponseEvent parseFrom(byte[] bArr,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ResponseEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ResponseEvent parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Parser<ResponseEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearResponse() {
        this.response_ = getDefaultInstance().getResponse();
    }

    private void setResponse(String str) {
        str.getClass();
        this.response_ = str;
    }

    private void setResponseBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.response_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"response_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ResponseEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseEvent.class) {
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

    @Override // com.meta.media.stream.proto.ResponseEventOrBuilder
    public String getResponse() {
        return this.response_;
    }

    @Override // com.meta.media.stream.proto.ResponseEventOrBuilder
    public ByteString getResponseBytes() {
        return ByteString.copyFromUtf8(this.response_);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ResponseEvent, Builder> implements
            ResponseEventOrBuilder {
        private Builder() {
            super(ResponseEvent.DEFAULT_INSTANCE);
        }

        public Builder clearResponse() {
            copyOnWrite();
            ((ResponseEvent) this.instance).clearResponse();
            return this;
        }

        @Override // com.meta.media.stream.proto.ResponseEventOrBuilder
        public String getResponse() {
            return this.instance.getResponse();
        }

        @Override // com.meta.media.stream.proto.ResponseEventOrBuilder
        public ByteString getResponseBytes() {
            return this.instance.getResponseBytes();
        }

        public Builder setResponse(String str) {
            copyOnWrite();
            ((ResponseEvent) this.instance).setResponse(str);
            return this;
        }

        public Builder setResponseBytes(ByteString byteString) {
            copyOnWrite();
            ((ResponseEvent) this.instance).setResponseBytes(byteString);
            return this;
        }
    }

    static {
        ResponseEvent responseEvent = new ResponseEvent();
        DEFAULT_INSTANCE = responseEvent;
        GeneratedMessageLite.registerDefaultInstance(ResponseEvent.class, responseEvent);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ResponseEvent responseEvent) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(responseEvent);
    }
}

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

public final class ConstellationSetup extends GeneratedMessageLite<ConstellationSetup, ConstellationSetup.Builder> implements ConstellationSetupOrBuilder {
    public static final int FINGERPRINT_FIELD_NUMBER = 1;
    private static final ConstellationSetup DEFAULT_INSTANCE;
    private static volatile Parser<ConstellationSetup> PARSER;
    private ByteString fingerprint_ = ByteString.EMPTY;

    static {
        ConstellationSetup defaultInstance = new ConstellationSetup();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConstellationSetup.class, defaultInstance);
    }

    private ConstellationSetup() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConstellationSetup, Builder> implements ConstellationSetupOrBuilder {
        @Override // com.facebook.wearable.constellation.data.ConstellationSetupOrBuilder
        public ByteString getFingerprint() {
            return ((ConstellationSetup) this.instance).getFingerprint();
        }

        public Builder setFingerprint(ByteString byteString) {
            copyOnWrite();
            ((ConstellationSetup) this.instance).setFingerprint(byteString);
            return this;
        }

        public Builder clearFingerprint() {
            copyOnWrite();
            ((ConstellationSetup) this.instance).clearFingerprint();
            return this;
        }

        private Builder() {
            super(ConstellationSetup.DEFAULT_INSTANCE);
        }
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSetupOrBuilder
    public ByteString getFingerprint() {
        return this.fingerprint_;
    }

    private void setFingerprint(ByteString byteString) {
        byteString.getClass();
        this.fingerprint_ = byteString;
    }

    private void clearFingerprint() {
        this.fingerprint_ = getDefaultInstance().getFingerprint();
    }

    public static ConstellationSetup parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ConstellationSetup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConstellationSetup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConstellationSetup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ConstellationSetup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ConstellationSetup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConstellationSetup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConstellationSetup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ConstellationSetup parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ConstellationSetup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConstellationSetup parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConstellationSetup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ConstellationSetup parseFrom(InputStream inputStream) throws IOException {
        return (ConstellationSetup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConstellationSetup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ConstellationSetup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConstellationSetup parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ConstellationSetup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConstellationSetup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ConstellationSetup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConstellationSetup parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ConstellationSetup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConstellationSetup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ConstellationSetup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConstellationSetup constellationSetup) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(constellationSetup);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<ConstellationSetup> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConstellationSetup();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[]{"fingerprint_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConstellationSetup> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (ConstellationSetup.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static ConstellationSetup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConstellationSetup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

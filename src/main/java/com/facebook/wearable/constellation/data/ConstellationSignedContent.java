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

public final class ConstellationSignedContent extends GeneratedMessageLite<ConstellationSignedContent, ConstellationSignedContent.Builder> implements ConstellationSignedContentOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 3;
    private static final ConstellationSignedContent DEFAULT_INSTANCE = new ConstellationSignedContent();
    public static final int HMAC_FIELD_NUMBER = 2;
    private static volatile Parser<ConstellationSignedContent> PARSER = null;
    public static final int SERVER_ENCODED_FIELD_NUMBER = 6;
    public static final int SERVER_HMAC_FIELD_NUMBER = 5;
    public static final int SERVER_SIGNATURE_FIELD_NUMBER = 4;
    public static final int SIGNATURE_FIELD_NUMBER = 1;
    private ByteString content_;
    private ByteString serverSignature_;
    private Object serverSignatureType_;
    private int serverSignatureTypeCase_ = 0;
    private ByteString signature_;
    private Object signatureType_;
    private int signatureTypeCase_ = 0;

    private ConstellationSignedContent() {
        ByteString byteString = ByteString.EMPTY;
        this.signature_ = byteString;
        this.content_ = byteString;
        this.serverSignature_ = byteString;
    }

    public enum ServerSignatureTypeCase {
        SERVER_HMAC(5),
        SERVER_ENCODED(6),
        SERVERSIGNATURETYPE_NOT_SET(0);
        
        private final int value;

        private ServerSignatureTypeCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static ServerSignatureTypeCase valueOf(int i) {
            return forNumber(i);
        }

        public static ServerSignatureTypeCase forNumber(int i) {
            if (i == 0) {
                return SERVERSIGNATURETYPE_NOT_SET;
            }
            if (i == 5) {
                return SERVER_HMAC;
            }
            if (i != 6) {
                return null;
            }
            return SERVER_ENCODED;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public ServerSignatureTypeCase getServerSignatureTypeCase() {
        return ServerSignatureTypeCase.forNumber(this.serverSignatureTypeCase_);
    }

    public enum SignatureTypeCase {
        HMAC(2),
        SIGNATURETYPE_NOT_SET(0);
        
        private final int value;

        private SignatureTypeCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static SignatureTypeCase valueOf(int i) {
            return forNumber(i);
        }

        public static SignatureTypeCase forNumber(int i) {
            if (i == 0) {
                return SIGNATURETYPE_NOT_SET;
            }
            if (i != 2) {
                return null;
            }
            return HMAC;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public SignatureTypeCase getSignatureTypeCase() {
        return SignatureTypeCase.forNumber(this.signatureTypeCase_);
    }

    public boolean hasHmac() {
        return this.signatureTypeCase_ == 2;
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
    public int getHmacValue() {
        if (this.signatureTypeCase_ == 2) {
            return ((Integer) this.signatureType_).intValue();
        }
        return 0;
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
    public HMAC getHmac() {
        if (this.signatureTypeCase_ == 2) {
            HMAC forNumber = HMAC.forNumber(((Integer) this.signatureType_).intValue());
            return forNumber == null ? HMAC.UNRECOGNIZED : forNumber;
        }
        return HMAC.Hmac512;
    }

    private void setHmacValue(int i) {
        this.signatureTypeCase_ = 2;
        this.signatureType_ = Integer.valueOf(i);
    }

    private void setHmac(HMAC hmac) {
        this.signatureType_ = Integer.valueOf(hmac.getNumber());
        this.signatureTypeCase_ = 2;
    }

    private void clearHmac() {
        if (this.signatureTypeCase_ == 2) {
            this.signatureTypeCase_ = 0;
            this.signatureType_ = null;
        }
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
    public ByteString getSignature() {
        return this.signature_;
    }

    private void setSignature(ByteString byteString) {
        byteString.getClass();
        this.signature_ = byteString;
    }

    private void clearSignature() {
        this.signature_ = getDefaultInstance().getSignature();
    }

    private void clearSignatureType() {
        this.signatureTypeCase_ = 0;
        this.signatureType_ = null;
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
    public ByteString getContent() {
        return this.content_;
    }

    private void setContent(ByteString byteString) {
        byteString.getClass();
        this.content_ = byteString;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    public boolean hasServerHmac() {
        return this.serverSignatureTypeCase_ == 5;
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
    public int getServerHmacValue() {
        if (this.serverSignatureTypeCase_ == 5) {
            return ((Integer) this.serverSignatureType_).intValue();
        }
        return 0;
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
    public HMAC getServerHmac() {
        if (this.serverSignatureTypeCase_ == 5) {
            HMAC forNumber = HMAC.forNumber(((Integer) this.serverSignatureType_).intValue());
            return forNumber == null ? HMAC.UNRECOGNIZED : forNumber;
        }
        return HMAC.Hmac512;
    }

    private void setServerHmacValue(int i) {
        this.serverSignatureTypeCase_ = 5;
        this.serverSignatureType_ = Integer.valueOf(i);
    }

    private void setServerHmac(HMAC hmac) {
        this.serverSignatureType_ = Integer.valueOf(hmac.getNumber());
        this.serverSignatureTypeCase_ = 5;
    }

    private void clearServerHmac() {
        if (this.serverSignatureTypeCase_ == 5) {
            this.serverSignatureTypeCase_ = 0;
            this.serverSignatureType_ = null;
        }
    }

    public boolean hasServerEncoded() {
        return this.serverSignatureTypeCase_ == 6;
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
    public int getServerEncodedValue() {
        if (this.serverSignatureTypeCase_ == 6) {
            return ((Integer) this.serverSignatureType_).intValue();
        }
        return 0;
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
    public EncodedSignature getServerEncoded() {
        if (this.serverSignatureTypeCase_ == 6) {
            EncodedSignature forNumber = EncodedSignature.forNumber(((Integer) this.serverSignatureType_).intValue());
            return forNumber == null ? EncodedSignature.UNRECOGNIZED : forNumber;
        }
        return EncodedSignature.DER;
    }

    private void setServerEncodedValue(int i) {
        this.serverSignatureTypeCase_ = 6;
        this.serverSignatureType_ = Integer.valueOf(i);
    }

    private void setServerEncoded(EncodedSignature encodedSignature) {
        this.serverSignatureType_ = Integer.valueOf(encodedSignature.getNumber());
        this.serverSignatureTypeCase_ = 6;
    }

    private void clearServerEncoded() {
        if (this.serverSignatureTypeCase_ == 6) {
            this.serverSignatureTypeCase_ = 0;
            this.serverSignatureType_ = null;
        }
    }

    @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
    public ByteString getServerSignature() {
        return this.serverSignature_;
    }

    private void setServerSignature(ByteString byteString) {
        byteString.getClass();
        this.serverSignature_ = byteString;
    }

    private void clearServerSignature() {
        this.serverSignature_ = getDefaultInstance().getServerSignature();
    }

    private void clearServerSignatureType() {
        this.serverSignatureTypeCase_ = 0;
        this.serverSignatureType_ = null;
    }

    public static ConstellationSignedContent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConstellationSignedContent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ConstellationSignedContent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConstellationSignedContent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ConstellationSignedContent parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConstellationSignedContent parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ConstellationSignedContent parseFrom(InputStream inputStream) throws IOException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConstellationSignedContent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConstellationSignedContent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConstellationSignedContent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConstellationSignedContent parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConstellationSignedContent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ConstellationSignedContent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConstellationSignedContent constellationSignedContent) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(constellationSignedContent);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConstellationSignedContent, Builder> implements ConstellationSignedContentOrBuilder {
        private Builder() {
            super(ConstellationSignedContent.DEFAULT_INSTANCE);
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public SignatureTypeCase getSignatureTypeCase() {
            return ((ConstellationSignedContent) this.instance).getSignatureTypeCase();
        }

        public Builder clearSignatureType() {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).clearSignatureType();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public boolean hasHmac() {
            return ((ConstellationSignedContent) this.instance).hasHmac();
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public int getHmacValue() {
            return ((ConstellationSignedContent) this.instance).getHmacValue();
        }

        public Builder setHmacValue(int i) {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).setHmacValue(i);
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public HMAC getHmac() {
            return ((ConstellationSignedContent) this.instance).getHmac();
        }

        public Builder setHmac(HMAC hmac) {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).setHmac(hmac);
            return this;
        }

        public Builder clearHmac() {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).clearHmac();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public ByteString getSignature() {
            return ((ConstellationSignedContent) this.instance).getSignature();
        }

        public Builder setSignature(ByteString byteString) {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).setSignature(byteString);
            return this;
        }

        public Builder clearSignature() {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).clearSignature();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public ByteString getContent() {
            return ((ConstellationSignedContent) this.instance).getContent();
        }

        public Builder setContent(ByteString byteString) {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).setContent(byteString);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).clearContent();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public ServerSignatureTypeCase getServerSignatureTypeCase() {
            return ((ConstellationSignedContent) this.instance).getServerSignatureTypeCase();
        }

        public Builder clearServerSignatureType() {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).clearServerSignatureType();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public boolean hasServerHmac() {
            return ((ConstellationSignedContent) this.instance).hasServerHmac();
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public int getServerHmacValue() {
            return ((ConstellationSignedContent) this.instance).getServerHmacValue();
        }

        public Builder setServerHmacValue(int i) {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).setServerHmacValue(i);
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public HMAC getServerHmac() {
            return ((ConstellationSignedContent) this.instance).getServerHmac();
        }

        public Builder setServerHmac(HMAC hmac) {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).setServerHmac(hmac);
            return this;
        }

        public Builder clearServerHmac() {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).clearServerHmac();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public boolean hasServerEncoded() {
            return ((ConstellationSignedContent) this.instance).hasServerEncoded();
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public int getServerEncodedValue() {
            return ((ConstellationSignedContent) this.instance).getServerEncodedValue();
        }

        public Builder setServerEncodedValue(int i) {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).setServerEncodedValue(i);
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public EncodedSignature getServerEncoded() {
            return ((ConstellationSignedContent) this.instance).getServerEncoded();
        }

        public Builder setServerEncoded(EncodedSignature encodedSignature) {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).setServerEncoded(encodedSignature);
            return this;
        }

        public Builder clearServerEncoded() {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).clearServerEncoded();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ConstellationSignedContentOrBuilder
        public ByteString getServerSignature() {
            return ((ConstellationSignedContent) this.instance).getServerSignature();
        }

        public Builder setServerSignature(ByteString byteString) {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).setServerSignature(byteString);
            return this;
        }

        public Builder clearServerSignature() {
            copyOnWrite();
            ((ConstellationSignedContent) this.instance).clearServerSignature();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConstellationSignedContent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0002\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\n\u0002?\u0000\u0003\n\u0004\n\u0005?\u0001\u0006?\u0001", new Object[]{"signatureType_", "signatureTypeCase_", "serverSignatureType_", "serverSignatureTypeCase_", "signature_", "content_", "serverSignature_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConstellationSignedContent> parser = PARSER;
                if (parser == null) {
                    synchronized (ConstellationSignedContent.class) {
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

    public static ConstellationSignedContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConstellationSignedContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConstellationSignedContent.class, DEFAULT_INSTANCE);
    }
}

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

public final class PeerDescriptor extends GeneratedMessageLite<PeerDescriptor, PeerDescriptor.Builder> implements PeerDescriptorOrBuilder {
    public static final int DEVICESERIAL_FIELD_NUMBER = 3;
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int PRODUCT_FIELD_NUMBER = 2;
    private static volatile Parser<PeerDescriptor> PARSER;
    private static final PeerDescriptor DEFAULT_INSTANCE;
    private String deviceSerial_ = "";
    private ByteString key_ = ByteString.EMPTY;
    private int product_;

    private PeerDescriptor() {
    }

    @Override // com.facebook.wearable.constellation.data.PeerDescriptorOrBuilder
    public ByteString getKey() {
        return this.key_;
    }

    private void setKey(ByteString byteString) {
        byteString.getClass();
        this.key_ = byteString;
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    @Override // com.facebook.wearable.constellation.data.PeerDescriptorOrBuilder
    public int getProductValue() {
        return this.product_;
    }

    @Override // com.facebook.wearable.constellation.data.PeerDescriptorOrBuilder
    public Product getProduct() {
        Product forNumber = Product.forNumber(this.product_);
        return forNumber == null ? Product.UNRECOGNIZED : forNumber;
    }

    private void setProductValue(int i) {
        this.product_ = i;
    }

    private void setProduct(Product product) {
        this.product_ = product.getNumber();
    }

    private void clearProduct() {
        this.product_ = 0;
    }

    @Override // com.facebook.wearable.constellation.data.PeerDescriptorOrBuilder
    public String getDeviceSerial() {
        return this.deviceSerial_;
    }

    @Override // com.facebook.wearable.constellation.data.PeerDescriptorOrBuilder
    public ByteString getDeviceSerialBytes() {
        return ByteString.copyFromUtf8(this.deviceSerial_);
    }

    private void setDeviceSerial(String str) {
        str.getClass();
        this.deviceSerial_ = str;
    }

    private void clearDeviceSerial() {
        this.deviceSerial_ = getDefaultInstance().getDeviceSerial();
    }

    private void setDeviceSerialBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceSerial_ = byteString.toStringUtf8();
    }

    public static PeerDescriptor parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PeerDescriptor parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PeerDescriptor parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PeerDescriptor parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PeerDescriptor parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PeerDescriptor parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PeerDescriptor parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PeerDescriptor parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PeerDescriptor parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PeerDescriptor parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PeerDescriptor parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PeerDescriptor parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PeerDescriptor peerDescriptor) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(peerDescriptor);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PeerDescriptor, Builder> implements PeerDescriptorOrBuilder {
        private Builder() {
            super(PeerDescriptor.DEFAULT_INSTANCE);
        }

        @Override // com.facebook.wearable.constellation.data.PeerDescriptorOrBuilder
        public ByteString getKey() {
            return this.instance.getKey();
        }

        public Builder setKey(ByteString byteString) {
            copyOnWrite();
            ((PeerDescriptor) this.instance).setKey(byteString);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            ((PeerDescriptor) this.instance).clearKey();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.PeerDescriptorOrBuilder
        public int getProductValue() {
            return this.instance.getProductValue();
        }

        public Builder setProductValue(int i) {
            copyOnWrite();
            ((PeerDescriptor) this.instance).setProductValue(i);
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.PeerDescriptorOrBuilder
        public Product getProduct() {
            return this.instance.getProduct();
        }

        public Builder setProduct(Product product) {
            copyOnWrite();
            ((PeerDescriptor) this.instance).setProduct(product);
            return this;
        }

        public Builder clearProduct() {
            copyOnWrite();
            ((PeerDescriptor) this.instance).clearProduct();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.PeerDescriptorOrBuilder
        public String getDeviceSerial() {
            return this.instance.getDeviceSerial();
        }

        @Override // com.facebook.wearable.constellation.data.PeerDescriptorOrBuilder
        public ByteString getDeviceSerialBytes() {
            return this.instance.getDeviceSerialBytes();
        }

        public Builder setDeviceSerial(String str) {
            copyOnWrite();
            ((PeerDescriptor) this.instance).setDeviceSerial(str);
            return this;
        }

        public Builder clearDeviceSerial() {
            copyOnWrite();
            ((PeerDescriptor) this.instance).clearDeviceSerial();
            return this;
        }

        public Builder setDeviceSerialBytes(ByteString byteString) {
            copyOnWrite();
            ((PeerDescriptor) this.instance).setDeviceSerialBytes(byteString);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PeerDescriptor();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\f\u0003\u0208", new Object[]{"key_", "product_", "deviceSerial_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PeerDescriptor> parser = PARSER;
                if (parser == null) {
                    synchronized (PeerDescriptor.class) {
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
        PeerDescriptor peerDescriptor = new PeerDescriptor();
        DEFAULT_INSTANCE = peerDescriptor;
        GeneratedMessageLite.registerDefaultInstance(PeerDescriptor.class, peerDescriptor);
    }

    public static PeerDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PeerDescriptor> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

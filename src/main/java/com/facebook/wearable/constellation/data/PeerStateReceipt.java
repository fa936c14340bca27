package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PeerStateReceipt extends GeneratedMessageLite<PeerStateReceipt, PeerStateReceipt.Builder> implements PeerStateReceiptOrBuilder {
    public static final int DATA_FIELD_NUMBER = 3;
    private static final PeerStateReceipt DEFAULT_INSTANCE;
    public static final int NONCE_FIELD_NUMBER = 1;
    private static volatile Parser<PeerStateReceipt> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private ByteString data_ = ByteString.EMPTY;
    private int nonce_;
    private int type_;

    private PeerStateReceipt() {
    }

    static {
        PeerStateReceipt defaultInstance = new PeerStateReceipt();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PeerStateReceipt.class, defaultInstance);
    }

    public static PeerStateReceipt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PeerStateReceipt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getNonce() {
        return this.nonce_;
    }

    private void setNonce(int i) {
        this.nonce_ = i;
    }

    private void clearNonce() {
        this.nonce_ = 0;
    }

    @Override
    public int getTypeValue() {
        return this.type_;
    }

    @Override
    public CommonDataType getType() {
        CommonDataType forNumber = CommonDataType.forNumber(this.type_);
        return forNumber == null ? CommonDataType.UNRECOGNIZED : forNumber;
    }

    private void setType(CommonDataType commonDataType) {
        this.type_ = commonDataType.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    private void clearType() {
        this.type_ = 0;
    }

    @Override
    public ByteString getData() {
        return this.data_;
    }

    private void setData(ByteString byteString) {
        byteString.getClass();
        this.data_ = byteString;
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    public static PeerStateReceipt parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PeerStateReceipt parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PeerStateReceipt parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PeerStateReceipt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PeerStateReceipt parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PeerStateReceipt parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PeerStateReceipt parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PeerStateReceipt parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PeerStateReceipt parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PeerStateReceipt parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PeerStateReceipt parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PeerStateReceipt parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PeerStateReceipt peerStateReceipt) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(peerStateReceipt);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PeerStateReceipt, Builder> implements PeerStateReceiptOrBuilder {
        private Builder() {
            super(PeerStateReceipt.DEFAULT_INSTANCE);
        }

        @Override
        public int getNonce() {
            return this.instance.getNonce();
        }

        public Builder setNonce(int i) {
            copyOnWrite();
            ((PeerStateReceipt) this.instance).setNonce(i);
            return this;
        }

        public Builder clearNonce() {
            copyOnWrite();
            ((PeerStateReceipt) this.instance).clearNonce();
            return this;
        }

        @Override
        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        public Builder setTypeValue(int i) {
            copyOnWrite();
            ((PeerStateReceipt) this.instance).setTypeValue(i);
            return this;
        }

        @Override
        public CommonDataType getType() {
            return this.instance.getType();
        }

        public Builder setType(CommonDataType commonDataType) {
            copyOnWrite();
            ((PeerStateReceipt) this.instance).setType(commonDataType);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((PeerStateReceipt) this.instance).clearType();
            return this;
        }

        @Override
        public ByteString getData() {
            return this.instance.getData();
        }

        public Builder setData(ByteString byteString) {
            copyOnWrite();
            ((PeerStateReceipt) this.instance).setData(byteString);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((PeerStateReceipt) this.instance).clearData();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PeerStateReceipt();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"nonce_", "type_", "data_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\f\u0003\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PeerStateReceipt> parser = PARSER;
                if (parser == null) {
                    synchronized (PeerStateReceipt.class) {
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
}

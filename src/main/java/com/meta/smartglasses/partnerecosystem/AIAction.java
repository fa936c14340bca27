package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AIAction extends GeneratedMessageLite<AIAction, AIAction.Builder> implements AIActionOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int CLIENTDATA_FIELD_NUMBER = 3;
    private static final AIAction DEFAULT_INSTANCE;
    private static volatile Parser<AIAction> PARSER = null;
    public static final int REQUESTID_FIELD_NUMBER = 1;
    private String requestId_ = "";
    private String action_ = "";
    private String clientData_ = "";

    private AIAction() {
    }

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    private void clearClientData() {
        this.clientData_ = getDefaultInstance().getClientData();
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    public static AIAction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AIAction prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AIAction parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AIAction parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AIAction parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AIAction parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AIAction parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AIAction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AIAction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AIAction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AIAction parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AIAction parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AIAction parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AIAction parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AIAction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAction(String value) {
        value.getClass();
        this.action_ = value;
    }

    private void setActionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.action_ = value.toStringUtf8();
    }

    private void setClientData(String value) {
        value.getClass();
        this.clientData_ = value;
    }

    private void setClientDataBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.clientData_ = value.toStringUtf8();
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void setRequestIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AIAction();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                String[] strArr = {"requestId_", "action_", "clientData_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AIAction> parser = PARSER;
                if (parser == null) {
                    synchronized (AIAction.class) {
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

    @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
    public String getAction() {
        return this.action_;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(this.action_);
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
    public String getClientData() {
        return this.clientData_;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
    public ByteString getClientDataBytes() {
        return ByteString.copyFromUtf8(this.clientData_);
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
    public String getRequestId() {
        return this.requestId_;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    static {
        AIAction defaultInstance = new AIAction();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AIAction.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AIAction, Builder> implements AIActionOrBuilder {
        private Builder() {
            super(AIAction.DEFAULT_INSTANCE);
        }

        public Builder clearAction() {
            copyOnWrite();
            ((AIAction) this.instance).clearAction();
            return this;
        }

        public Builder clearClientData() {
            copyOnWrite();
            ((AIAction) this.instance).clearClientData();
            return this;
        }

        public Builder clearRequestId() {
            copyOnWrite();
            ((AIAction) this.instance).clearRequestId();
            return this;
        }

        @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
        public String getAction() {
            return this.instance.getAction();
        }

        @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
        public ByteString getActionBytes() {
            return this.instance.getActionBytes();
        }

        @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
        public String getClientData() {
            return this.instance.getClientData();
        }

        @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
        public ByteString getClientDataBytes() {
            return this.instance.getClientDataBytes();
        }

        @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
        public String getRequestId() {
            return this.instance.getRequestId();
        }

        @Override // com.meta.smartglasses.partnerecosystem.AIActionOrBuilder
        public ByteString getRequestIdBytes() {
            return this.instance.getRequestIdBytes();
        }

        public Builder setAction(String value) {
            copyOnWrite();
            ((AIAction) this.instance).setAction(value);
            return this;
        }

        public Builder setActionBytes(ByteString value) {
            copyOnWrite();
            ((AIAction) this.instance).setActionBytes(value);
            return this;
        }

        public Builder setClientData(String value) {
            copyOnWrite();
            ((AIAction) this.instance).setClientData(value);
            return this;
        }

        public Builder setClientDataBytes(ByteString value) {
            copyOnWrite();
            ((AIAction) this.instance).setClientDataBytes(value);
            return this;
        }

        public Builder setRequestId(String value) {
            copyOnWrite();
            ((AIAction) this.instance).setRequestId(value);
            return this;
        }

        public Builder setRequestIdBytes(ByteString value) {
            copyOnWrite();
            ((AIAction) this.instance).setRequestIdBytes(value);
            return this;
        }
    }
}

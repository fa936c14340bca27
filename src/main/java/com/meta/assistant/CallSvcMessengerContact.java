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

public final class CallSvcMessengerContact extends GeneratedMessageLite<CallSvcMessengerContact, CallSvcMessengerContact.Builder> implements CallSvcMessengerContactOrBuilder {
    public static final int CALLERID_FIELD_NUMBER = 2;
    public static final int CALLERNAME_FIELD_NUMBER = 1;
    private static final CallSvcMessengerContact DEFAULT_INSTANCE;
    private static volatile Parser<CallSvcMessengerContact> PARSER;
    private String callerId_ = "";
    private String callerName_ = "";

    private CallSvcMessengerContact() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CallSvcMessengerContact, Builder> implements CallSvcMessengerContactOrBuilder {
        private Builder() {
            super(CallSvcMessengerContact.DEFAULT_INSTANCE);
        }

        public String getCallerName() {
            return ((CallSvcMessengerContact) this.instance).getCallerName();
        }

        public ByteString getCallerNameBytes() {
            return ((CallSvcMessengerContact) this.instance).getCallerNameBytes();
        }

        public Builder setCallerName(String value) {
            copyOnWrite();
            ((CallSvcMessengerContact) this.instance).setCallerName(value);
            return this;
        }

        public Builder setCallerNameBytes(ByteString value) {
            copyOnWrite();
            ((CallSvcMessengerContact) this.instance).setCallerNameBytes(value);
            return this;
        }

        public Builder clearCallerName() {
            copyOnWrite();
            ((CallSvcMessengerContact) this.instance).clearCallerName();
            return this;
        }

        public String getCallerId() {
            return ((CallSvcMessengerContact) this.instance).getCallerId();
        }

        public ByteString getCallerIdBytes() {
            return ((CallSvcMessengerContact) this.instance).getCallerIdBytes();
        }

        public Builder setCallerId(String value) {
            copyOnWrite();
            ((CallSvcMessengerContact) this.instance).setCallerId(value);
            return this;
        }

        public Builder setCallerIdBytes(ByteString value) {
            copyOnWrite();
            ((CallSvcMessengerContact) this.instance).setCallerIdBytes(value);
            return this;
        }

        public Builder clearCallerId() {
            copyOnWrite();
            ((CallSvcMessengerContact) this.instance).clearCallerId();
            return this;
        }
    }

    public String getCallerName() {
        return this.callerName_;
    }

    public ByteString getCallerNameBytes() {
        return ByteString.copyFromUtf8(this.callerName_);
    }

    private void setCallerName(String value) {
        if (value != null) {
            this.callerName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCallerNameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.callerName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearCallerName() {
        this.callerName_ = getDefaultInstance().getCallerName();
    }

    public String getCallerId() {
        return this.callerId_;
    }

    public ByteString getCallerIdBytes() {
        return ByteString.copyFromUtf8(this.callerId_);
    }

    private void setCallerId(String value) {
        if (value != null) {
            this.callerId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCallerIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.callerId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearCallerId() {
        this.callerId_ = getDefaultInstance().getCallerId();
    }

    public static CallSvcMessengerContact parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CallSvcMessengerContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcMessengerContact parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcMessengerContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcMessengerContact parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CallSvcMessengerContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcMessengerContact parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcMessengerContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcMessengerContact parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CallSvcMessengerContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcMessengerContact parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcMessengerContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcMessengerContact parseFrom(InputStream input) throws IOException {
        return (CallSvcMessengerContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcMessengerContact parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcMessengerContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcMessengerContact parseDelimitedFrom(InputStream input) throws IOException {
        return (CallSvcMessengerContact) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcMessengerContact parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcMessengerContact) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcMessengerContact parseFrom(CodedInputStream input) throws IOException {
        return (CallSvcMessengerContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcMessengerContact parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcMessengerContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CallSvcMessengerContact prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CallSvcMessengerContact();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"callerName_", "callerId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CallSvcMessengerContact> parser = PARSER;
                if (parser == null) {
                    synchronized (CallSvcMessengerContact.class) {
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

    static {
        CallSvcMessengerContact defaultInstance = new CallSvcMessengerContact();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CallSvcMessengerContact.class, defaultInstance);
    }

    public static CallSvcMessengerContact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CallSvcMessengerContact> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

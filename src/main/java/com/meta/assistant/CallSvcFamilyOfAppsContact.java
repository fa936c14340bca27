package com.meta.assistant;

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

public final class CallSvcFamilyOfAppsContact extends GeneratedMessageLite<CallSvcFamilyOfAppsContact, CallSvcFamilyOfAppsContact.Builder> implements CallSvcFamilyOfAppsContactOrBuilder {
    public static final int CALLERID_FIELD_NUMBER = 2;
    public static final int CALLERNAME_FIELD_NUMBER = 1;
    public static final int FIRSTNAME_FIELD_NUMBER = 4;
    public static final int ISKNOWN_FIELD_NUMBER = 6;
    public static final int NICKNAME_FIELD_NUMBER = 3;
    private static volatile Parser<CallSvcFamilyOfAppsContact> PARSER = null;
    public static final int PROVIDERCONTACTID_FIELD_NUMBER = 5;
    private static final CallSvcFamilyOfAppsContact DEFAULT_INSTANCE;
    private String callerId_;
    private String callerName_;
    private String firstName_;
    private boolean isKnown_;
    private String nickName_;
    private String providerContactId_;

    private CallSvcFamilyOfAppsContact() {
        String str = "";
        this.callerName_ = str;
        this.callerId_ = str;
        this.nickName_ = str;
        this.firstName_ = str;
        this.providerContactId_ = str;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public String getCallerName() {
        return this.callerName_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public ByteString getCallerNameBytes() {
        return ByteString.copyFromUtf8(this.callerName_);
    }

    private void setCallerName(String str) {
        str.getClass();
        this.callerName_ = str;
    }

    private void clearCallerName() {
        this.callerName_ = getDefaultInstance().getCallerName();
    }

    private void setCallerNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.callerName_ = byteString.toStringUtf8();
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public String getCallerId() {
        return this.callerId_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public ByteString getCallerIdBytes() {
        return ByteString.copyFromUtf8(this.callerId_);
    }

    private void setCallerId(String str) {
        str.getClass();
        this.callerId_ = str;
    }

    private void clearCallerId() {
        this.callerId_ = getDefaultInstance().getCallerId();
    }

    private void setCallerIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.callerId_ = byteString.toStringUtf8();
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public String getNickName() {
        return this.nickName_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public ByteString getNickNameBytes() {
        return ByteString.copyFromUtf8(this.nickName_);
    }

    private void setNickName(String str) {
        str.getClass();
        this.nickName_ = str;
    }

    private void clearNickName() {
        this.nickName_ = getDefaultInstance().getNickName();
    }

    private void setNickNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nickName_ = byteString.toStringUtf8();
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public String getFirstName() {
        return this.firstName_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public ByteString getFirstNameBytes() {
        return ByteString.copyFromUtf8(this.firstName_);
    }

    private void setFirstName(String str) {
        str.getClass();
        this.firstName_ = str;
    }

    private void clearFirstName() {
        this.firstName_ = getDefaultInstance().getFirstName();
    }

    private void setFirstNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.firstName_ = byteString.toStringUtf8();
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public String getProviderContactId() {
        return this.providerContactId_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public ByteString getProviderContactIdBytes() {
        return ByteString.copyFromUtf8(this.providerContactId_);
    }

    private void setProviderContactId(String str) {
        str.getClass();
        this.providerContactId_ = str;
    }

    private void clearProviderContactId() {
        this.providerContactId_ = getDefaultInstance().getProviderContactId();
    }

    private void setProviderContactIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.providerContactId_ = byteString.toStringUtf8();
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
    public boolean getIsKnown() {
        return this.isKnown_;
    }

    private void setIsKnown(boolean z) {
        this.isKnown_ = z;
    }

    private void clearIsKnown() {
        this.isKnown_ = false;
    }

    public static CallSvcFamilyOfAppsContact parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CallSvcFamilyOfAppsContact parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CallSvcFamilyOfAppsContact parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CallSvcFamilyOfAppsContact parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CallSvcFamilyOfAppsContact parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CallSvcFamilyOfAppsContact parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CallSvcFamilyOfAppsContact parseFrom(InputStream inputStream) throws IOException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CallSvcFamilyOfAppsContact parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CallSvcFamilyOfAppsContact parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CallSvcFamilyOfAppsContact parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CallSvcFamilyOfAppsContact parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CallSvcFamilyOfAppsContact parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CallSvcFamilyOfAppsContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CallSvcFamilyOfAppsContact callSvcFamilyOfAppsContact) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(callSvcFamilyOfAppsContact);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CallSvcFamilyOfAppsContact, Builder> implements CallSvcFamilyOfAppsContactOrBuilder {
        private Builder() {
            super(CallSvcFamilyOfAppsContact.DEFAULT_INSTANCE);
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public String getCallerName() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getCallerName();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public ByteString getCallerNameBytes() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getCallerNameBytes();
        }

        public Builder setCallerName(String str) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setCallerName(str);
            return this;
        }

        public Builder clearCallerName() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).clearCallerName();
            return this;
        }

        public Builder setCallerNameBytes(ByteString byteString) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setCallerNameBytes(byteString);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public String getCallerId() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getCallerId();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public ByteString getCallerIdBytes() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getCallerIdBytes();
        }

        public Builder setCallerId(String str) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setCallerId(str);
            return this;
        }

        public Builder clearCallerId() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).clearCallerId();
            return this;
        }

        public Builder setCallerIdBytes(ByteString byteString) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setCallerIdBytes(byteString);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public String getNickName() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getNickName();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public ByteString getNickNameBytes() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getNickNameBytes();
        }

        public Builder setNickName(String str) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setNickName(str);
            return this;
        }

        public Builder clearNickName() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).clearNickName();
            return this;
        }

        public Builder setNickNameBytes(ByteString byteString) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setNickNameBytes(byteString);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public String getFirstName() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getFirstName();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public ByteString getFirstNameBytes() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getFirstNameBytes();
        }

        public Builder setFirstName(String str) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setFirstName(str);
            return this;
        }

        public Builder clearFirstName() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).clearFirstName();
            return this;
        }

        public Builder setFirstNameBytes(ByteString byteString) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setFirstNameBytes(byteString);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public String getProviderContactId() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getProviderContactId();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public ByteString getProviderContactIdBytes() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getProviderContactIdBytes();
        }

        public Builder setProviderContactId(String str) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setProviderContactId(str);
            return this;
        }

        public Builder clearProviderContactId() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).clearProviderContactId();
            return this;
        }

        public Builder setProviderContactIdBytes(ByteString byteString) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setProviderContactIdBytes(byteString);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsContactOrBuilder
        public boolean getIsKnown() {
            return ((CallSvcFamilyOfAppsContact) this.instance).getIsKnown();
        }

        public Builder setIsKnown(boolean z) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).setIsKnown(z);
            return this;
        }

        public Builder clearIsKnown() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsContact) this.instance).clearIsKnown();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CallSvcFamilyOfAppsContact();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0007", new Object[]{"callerName_", "callerId_", "nickName_", "firstName_", "providerContactId_", "isKnown_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CallSvcFamilyOfAppsContact> parser = PARSER;
                if (parser == null) {
                    synchronized (CallSvcFamilyOfAppsContact.class) {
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
        CallSvcFamilyOfAppsContact callSvcFamilyOfAppsContact = new CallSvcFamilyOfAppsContact();
        DEFAULT_INSTANCE = callSvcFamilyOfAppsContact;
        GeneratedMessageLite.registerDefaultInstance(CallSvcFamilyOfAppsContact.class, callSvcFamilyOfAppsContact);
    }

    public static CallSvcFamilyOfAppsContact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CallSvcFamilyOfAppsContact> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.meta.assistant;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CallSvcFamilyOfAppsGroup extends GeneratedMessageLite<CallSvcFamilyOfAppsGroup, CallSvcFamilyOfAppsGroup.Builder> implements CallSvcFamilyOfAppsGroupOrBuilder {
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int NUMBEROFPARTICIPANTS_FIELD_NUMBER = 6;
    private static volatile Parser<CallSvcFamilyOfAppsGroup> PARSER = null;
    public static final int PARTICIPANTIDS_FIELD_NUMBER = 4;
    public static final int PARTICIPANTS_FIELD_NUMBER = 7;
    public static final int PROVIDERTHREADID_FIELD_NUMBER = 5;
    public static final int THREADID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    private static final CallSvcFamilyOfAppsGroup DEFAULT_INSTANCE;
    private int numberOfParticipants_;
    private String threadId_ = "";
    private String title_ = "";
    private String description_ = "";
    private Internal.ProtobufList<String> participantIds_ = GeneratedMessageLite.emptyProtobufList();
    private String providerThreadId_ = "";
    private Internal.ProtobufList<CallSvcFamilyOfAppsContact> participants_ = GeneratedMessageLite.emptyProtobufList();

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public String getThreadId() {
        return this.threadId_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public ByteString getThreadIdBytes() {
        return ByteString.copyFromUtf8(this.threadId_);
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public String getTitle() {
        return this.title_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public String getDescription() {
        return this.description_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public List<String> getParticipantIdsList() {
        return this.participantIds_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public int getParticipantIdsCount() {
        return this.participantIds_.size();
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public String getParticipantIds(int index) {
        return this.participantIds_.get(index);
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public ByteString getParticipantIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.participantIds_.get(index));
    }

    private void ensureParticipantIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.participantIds_;
        if (!tmp.isModifiable()) {
            this.participantIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setParticipantIds(int index, String value) {
        value.getClass();
        ensureParticipantIdsIsMutable();
        this.participantIds_.set(index, value);
    }

    private void addParticipantIds(String value) {
        value.getClass();
        ensureParticipantIdsIsMutable();
        this.participantIds_.add(value);
    }

    private void addAllParticipantIds(Iterable<String> values) {
        ensureParticipantIdsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.participantIds_);
    }

    private void clearParticipantIds() {
        this.participantIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addParticipantIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureParticipantIdsIsMutable();
        this.participantIds_.add(value.toStringUtf8());
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public String getProviderThreadId() {
        return this.providerThreadId_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public ByteString getProviderThreadIdBytes() {
        return ByteString.copyFromUtf8(this.providerThreadId_);
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public int getNumberOfParticipants() {
        return this.numberOfParticipants_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public List<CallSvcFamilyOfAppsContact> getParticipantsList() {
        return this.participants_;
    }

    public List<? extends CallSvcFamilyOfAppsContactOrBuilder> getParticipantsOrBuilderList() {
        return this.participants_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public int getParticipantsCount() {
        return this.participants_.size();
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
    public CallSvcFamilyOfAppsContact getParticipants(int index) {
        return this.participants_.get(index);
    }

    public CallSvcFamilyOfAppsContactOrBuilder getParticipantsOrBuilder(int index) {
        return this.participants_.get(index);
    }

    private void ensureParticipantsIsMutable() {
        Internal.ProtobufList<CallSvcFamilyOfAppsContact> tmp = this.participants_;
        if (!tmp.isModifiable()) {
            this.participants_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setParticipants(int index, CallSvcFamilyOfAppsContact value) {
        value.getClass();
        ensureParticipantsIsMutable();
        this.participants_.set(index, value);
    }

    private void addParticipants(CallSvcFamilyOfAppsContact value) {
        value.getClass();
        ensureParticipantsIsMutable();
        this.participants_.add(value);
    }

    private void addParticipants(int index, CallSvcFamilyOfAppsContact value) {
        value.getClass();
        ensureParticipantsIsMutable();
        this.participants_.add(index, value);
    }

    private void addAllParticipants(Iterable<? extends CallSvcFamilyOfAppsContact> values) {
        ensureParticipantsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.participants_);
    }

    private void removeParticipants(int index) {
        ensureParticipantsIsMutable();
        this.participants_.remove(index);
    }

    public static CallSvcFamilyOfAppsGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcFamilyOfAppsGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcFamilyOfAppsGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcFamilyOfAppsGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsGroup parseFrom(InputStream input) throws IOException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcFamilyOfAppsGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsGroup parseDelimitedFrom(InputStream input) throws IOException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcFamilyOfAppsGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsGroup parseFrom(CodedInputStream input) throws IOException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcFamilyOfAppsGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcFamilyOfAppsGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CallSvcFamilyOfAppsGroup prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CallSvcFamilyOfAppsGroup, Builder> implements CallSvcFamilyOfAppsGroupOrBuilder {
        private Builder() {
            super(CallSvcFamilyOfAppsGroup.DEFAULT_INSTANCE);
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public String getThreadId() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getThreadId();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public ByteString getThreadIdBytes() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getThreadIdBytes();
        }

        public Builder setThreadId(String value) {
            copyOnWrite();
            this.instance.setThreadId(value);
            return this;
        }

        public Builder setThreadIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setThreadIdBytes(value);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public String getTitle() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getTitle();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public ByteString getTitleBytes() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            this.instance.setTitle(value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            this.instance.setTitleBytes(value);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public String getDescription() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getDescription();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public ByteString getDescriptionBytes() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            this.instance.setDescription(value);
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            this.instance.setDescriptionBytes(value);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public List<String> getParticipantIdsList() {
            return Collections.unmodifiableList(((CallSvcFamilyOfAppsGroup) this.instance).getParticipantIdsList());
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public int getParticipantIdsCount() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getParticipantIdsCount();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public String getParticipantIds(int index) {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getParticipantIds(index);
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public ByteString getParticipantIdsBytes(int index) {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getParticipantIdsBytes(index);
        }

        public Builder setParticipantIds(int index, String value) {
            copyOnWrite();
            this.instance.setParticipantIds(index, value);
            return this;
        }

        public Builder addParticipantIds(String value) {
            copyOnWrite();
            this.instance.addParticipantIds(value);
            return this;
        }

        public Builder addAllParticipantIds(Iterable<String> values) {
            copyOnWrite();
            this.instance.addAllParticipantIds(values);
            return this;
        }

        public Builder clearParticipantIds() {
            copyOnWrite();
            this.instance.clearParticipantIds();
            return this;
        }

        public Builder addParticipantIdsBytes(ByteString value) {
            copyOnWrite();
            this.instance.addParticipantIdsBytes(value);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public String getProviderThreadId() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getProviderThreadId();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public ByteString getProviderThreadIdBytes() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getProviderThreadIdBytes();
        }

        public Builder setProviderThreadId(String value) {
            copyOnWrite();
            this.instance.setProviderThreadId(value);
            return this;
        }

        public Builder setProviderThreadIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setProviderThreadIdBytes(value);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public int getNumberOfParticipants() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getNumberOfParticipants();
        }

        public Builder setNumberOfParticipants(int value) {
            copyOnWrite();
            this.instance.setNumberOfParticipants(value);
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public List<CallSvcFamilyOfAppsContact> getParticipantsList() {
            return Collections.unmodifiableList(((CallSvcFamilyOfAppsGroup) this.instance).getParticipantsList());
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public int getParticipantsCount() {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getParticipantsCount();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsGroupOrBuilder
        public CallSvcFamilyOfAppsContact getParticipants(int index) {
            return ((CallSvcFamilyOfAppsGroup) this.instance).getParticipants(index);
        }

        public Builder setParticipants(int index, CallSvcFamilyOfAppsContact value) {
            copyOnWrite();
            this.instance.setParticipants(index, value);
            return this;
        }

        public Builder setParticipants(int index, CallSvcFamilyOfAppsContact.Builder builderForValue) {
            copyOnWrite();
            this.instance.setParticipants(index, (CallSvcFamilyOfAppsContact) builderForValue.build());
            return this;
        }

        public Builder addParticipants(CallSvcFamilyOfAppsContact value) {
            copyOnWrite();
            this.instance.addParticipants(value);
            return this;
        }

        public Builder addParticipants(CallSvcFamilyOfAppsContact.Builder builderForValue) {
            copyOnWrite();
            this.instance.addParticipants((CallSvcFamilyOfAppsContact) builderForValue.build());
            return this;
        }

        public Builder addParticipants(int index, CallSvcFamilyOfAppsContact value) {
            copyOnWrite();
            this.instance.addParticipants(index, value);
            return this;
        }

        public Builder addParticipants(int index, CallSvcFamilyOfAppsContact.Builder builderForValue) {
            copyOnWrite();
            this.instance.addParticipants(index, (CallSvcFamilyOfAppsContact) builderForValue.build());
            return this;
        }

        public Builder addAllParticipants(Iterable<? extends CallSvcFamilyOfAppsContact> values) {
            copyOnWrite();
            this.instance.addAllParticipants(values);
            return this;
        }

        public Builder removeParticipants(int index) {
            copyOnWrite();
            this.instance.removeParticipants(index);
            return this;
        }

        public Builder clearThreadId() {
            copyOnWrite();
            this.instance.clearThreadId();
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            this.instance.clearTitle();
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            this.instance.clearDescription();
            return this;
        }

        public Builder clearParticipants() {
            copyOnWrite();
            this.instance.clearParticipants();
            return this;
        }

        public Builder clearProviderThreadId() {
            copyOnWrite();
            this.instance.clearProviderThreadId();
            return this;
        }

        public Builder clearNumberOfParticipants() {
            copyOnWrite();
            this.instance.clearNumberOfParticipants();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<CallSvcFamilyOfAppsGroup> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CallSvcFamilyOfAppsGroup();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0002\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a\u0005\u0208\u0006\u0004\u0007\u001b", new Object[]{"threadId_", "title_", "description_", "participantIds_", "providerThreadId_", "numberOfParticipants_", "participants_", CallSvcFamilyOfAppsContact.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CallSvcFamilyOfAppsGroup> tmp = PARSER;
                if (tmp != null) {
                    return tmp;
                }
                synchronized (CallSvcFamilyOfAppsGroup.class) {
                    Parser<CallSvcFamilyOfAppsGroup> tmp2 = PARSER;
                    if (tmp2 == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    } else {
                        parser = tmp2;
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

    private void setThreadId(String value) {
        value.getClass();
        this.threadId_ = value;
    }

    private void clearThreadId() {
        this.threadId_ = getDefaultInstance().getThreadId();
    }

    private void setThreadIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.threadId_ = value.toStringUtf8();
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    private void setProviderThreadId(String value) {
        value.getClass();
        this.providerThreadId_ = value;
    }

    private void clearProviderThreadId() {
        this.providerThreadId_ = getDefaultInstance().getProviderThreadId();
    }

    private void setProviderThreadIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.providerThreadId_ = value.toStringUtf8();
    }

    private void setNumberOfParticipants(int value) {
        this.numberOfParticipants_ = value;
    }

    private void clearNumberOfParticipants() {
        this.numberOfParticipants_ = 0;
    }

    private CallSvcFamilyOfAppsGroup() {
    }

    private void clearParticipants() {
        this.participants_ = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        CallSvcFamilyOfAppsGroup defaultInstance = new CallSvcFamilyOfAppsGroup();
        GeneratedMessageLite.registerDefaultInstance(CallSvcFamilyOfAppsGroup.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static CallSvcFamilyOfAppsGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CallSvcFamilyOfAppsGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

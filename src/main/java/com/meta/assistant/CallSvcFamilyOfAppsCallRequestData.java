package com.meta.assistant;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class CallSvcFamilyOfAppsCallRequestData extends GeneratedMessageLite<CallSvcFamilyOfAppsCallRequestData, CallSvcFamilyOfAppsCallRequestData.Builder> implements CallSvcFamilyOfAppsCallRequestDataOrBuilder {
    public static final int ATTRIBUTES_FIELD_NUMBER = 1;
    public static final int CALLER_FIELD_NUMBER = 2;
    private static final CallSvcFamilyOfAppsCallRequestData DEFAULT_INSTANCE;
    public static final int GROUP_FIELD_NUMBER = 3;
    public static final int INTERACTIONID_FIELD_NUMBER = 5;
    private static volatile Parser<CallSvcFamilyOfAppsCallRequestData> PARSER = null;
    public static final int TELEMETRYPOINTS_FIELD_NUMBER = 4;
    private CallSvcFamilyOfAppsCallRequestAttributes attributes_;
    private CallSvcFamilyOfAppsContact caller_;
    private CallSvcFamilyOfAppsGroup group_;
    private String interactionId_ = "";
    private Internal.ProtobufList<CallSvcTelemetryPoint> telemetryPoints_ = GeneratedMessageLite.emptyProtobufList();

    static {
        CallSvcFamilyOfAppsCallRequestData defaultInstance = new CallSvcFamilyOfAppsCallRequestData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CallSvcFamilyOfAppsCallRequestData.class, defaultInstance);
    }

    private CallSvcFamilyOfAppsCallRequestData() {
    }

    private void addAllTelemetryPoints(Iterable<? extends CallSvcTelemetryPoint> values) {
        ensureTelemetryPointsIsMutable();
        AbstractMessageLite.addAll(values, this.telemetryPoints_);
    }

    private void addTelemetryPoints(CallSvcTelemetryPoint value) {
        value.getClass();
        ensureTelemetryPointsIsMutable();
        this.telemetryPoints_.add(value);
    }

    private void addTelemetryPoints(int index, CallSvcTelemetryPoint value) {
        value.getClass();
        ensureTelemetryPointsIsMutable();
        this.telemetryPoints_.add(index, value);
    }

    private void clearAttributes() {
        this.attributes_ = null;
    }

    private void clearCaller() {
        this.caller_ = null;
    }

    private void clearGroup() {
        this.group_ = null;
    }

    private void clearInteractionId() {
        this.interactionId_ = getDefaultInstance().getInteractionId();
    }

    private void clearTelemetryPoints() {
        this.telemetryPoints_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTelemetryPointsIsMutable() {
        Internal.ProtobufList<CallSvcTelemetryPoint> tmp = this.telemetryPoints_;
        if (tmp.isModifiable()) {
            return;
        }
        this.telemetryPoints_ = GeneratedMessageLite.mutableCopy(tmp);
    }

    public static CallSvcFamilyOfAppsCallRequestData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAttributes(CallSvcFamilyOfAppsCallRequestAttributes value) {
        value.getClass();
        CallSvcFamilyOfAppsCallRequestAttributes callSvcFamilyOfAppsCallRequestAttributes = this.attributes_;
        if (callSvcFamilyOfAppsCallRequestAttributes == null || callSvcFamilyOfAppsCallRequestAttributes == CallSvcFamilyOfAppsCallRequestAttributes.getDefaultInstance()) {
            this.attributes_ = value;
        } else {
            this.attributes_ = CallSvcFamilyOfAppsCallRequestAttributes.newBuilder(this.attributes_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeCaller(CallSvcFamilyOfAppsContact value) {
        value.getClass();
        CallSvcFamilyOfAppsContact callSvcFamilyOfAppsContact = this.caller_;
        if (callSvcFamilyOfAppsContact == null || callSvcFamilyOfAppsContact == CallSvcFamilyOfAppsContact.getDefaultInstance()) {
            this.caller_ = value;
        } else {
            this.caller_ = CallSvcFamilyOfAppsContact.newBuilder(this.caller_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeGroup(CallSvcFamilyOfAppsGroup value) {
        value.getClass();
        CallSvcFamilyOfAppsGroup callSvcFamilyOfAppsGroup = this.group_;
        if (callSvcFamilyOfAppsGroup == null || callSvcFamilyOfAppsGroup == CallSvcFamilyOfAppsGroup.getDefaultInstance()) {
            this.group_ = value;
        } else {
            this.group_ = CallSvcFamilyOfAppsGroup.newBuilder(this.group_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CallSvcFamilyOfAppsCallRequestData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcFamilyOfAppsCallRequestData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<CallSvcFamilyOfAppsCallRequestData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTelemetryPoints(int index) {
        ensureTelemetryPointsIsMutable();
        this.telemetryPoints_.remove(index);
    }

    private void setAttributes(CallSvcFamilyOfAppsCallRequestAttributes value) {
        value.getClass();
        this.attributes_ = value;
    }

    private void setCaller(CallSvcFamilyOfAppsContact value) {
        value.getClass();
        this.caller_ = value;
    }

    private void setGroup(CallSvcFamilyOfAppsGroup value) {
        value.getClass();
        this.group_ = value;
    }

    private void setInteractionId(String value) {
        value.getClass();
        this.interactionId_ = value;
    }

    private void setInteractionIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.interactionId_ = value.toStringUtf8();
    }

    private void setTelemetryPoints(int index, CallSvcTelemetryPoint value) {
        value.getClass();
        ensureTelemetryPointsIsMutable();
        this.telemetryPoints_.set(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CallSvcFamilyOfAppsCallRequestData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"attributes_", "caller_", "group_", "telemetryPoints_", CallSvcTelemetryPoint.class, "interactionId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\t\u0002\t\u0003\t\u0004\u001b\u0005Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CallSvcFamilyOfAppsCallRequestData> parser = PARSER;
                if (parser == null) {
                    synchronized (CallSvcFamilyOfAppsCallRequestData.class) {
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

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    public CallSvcFamilyOfAppsCallRequestAttributes getAttributes() {
        CallSvcFamilyOfAppsCallRequestAttributes callSvcFamilyOfAppsCallRequestAttributes = this.attributes_;
        return callSvcFamilyOfAppsCallRequestAttributes == null ? CallSvcFamilyOfAppsCallRequestAttributes.getDefaultInstance() : callSvcFamilyOfAppsCallRequestAttributes;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    public CallSvcFamilyOfAppsContact getCaller() {
        CallSvcFamilyOfAppsContact callSvcFamilyOfAppsContact = this.caller_;
        return callSvcFamilyOfAppsContact == null ? CallSvcFamilyOfAppsContact.getDefaultInstance() : callSvcFamilyOfAppsContact;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    public CallSvcFamilyOfAppsGroup getGroup() {
        CallSvcFamilyOfAppsGroup callSvcFamilyOfAppsGroup = this.group_;
        return callSvcFamilyOfAppsGroup == null ? CallSvcFamilyOfAppsGroup.getDefaultInstance() : callSvcFamilyOfAppsGroup;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    public String getInteractionId() {
        return this.interactionId_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    public ByteString getInteractionIdBytes() {
        return ByteString.copyFromUtf8(this.interactionId_);
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    @Deprecated
    public CallSvcTelemetryPoint getTelemetryPoints(int index) {
        return this.telemetryPoints_.get(index);
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    @Deprecated
    public int getTelemetryPointsCount() {
        return this.telemetryPoints_.size();
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    @Deprecated
    public List<CallSvcTelemetryPoint> getTelemetryPointsList() {
        return this.telemetryPoints_;
    }

    @Deprecated
    public CallSvcTelemetryPointOrBuilder getTelemetryPointsOrBuilder(int index) {
        return this.telemetryPoints_.get(index);
    }

    @Deprecated
    public List<? extends CallSvcTelemetryPointOrBuilder> getTelemetryPointsOrBuilderList() {
        return this.telemetryPoints_;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    public boolean hasAttributes() {
        return this.attributes_ != null;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    public boolean hasCaller() {
        return this.caller_ != null;
    }

    @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
    public boolean hasGroup() {
        return this.group_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CallSvcFamilyOfAppsCallRequestData, Builder> implements CallSvcFamilyOfAppsCallRequestDataOrBuilder {
        private Builder() {
            super(CallSvcFamilyOfAppsCallRequestData.DEFAULT_INSTANCE);
        }

        @Deprecated
        public Builder addAllTelemetryPoints(Iterable<? extends CallSvcTelemetryPoint> values) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).addAllTelemetryPoints(values);
            return this;
        }

        @Deprecated
        public Builder addTelemetryPoints(CallSvcTelemetryPoint value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).addTelemetryPoints(value);
            return this;
        }

        @Deprecated
        public Builder addTelemetryPoints(int index, CallSvcTelemetryPoint value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).addTelemetryPoints(index, value);
            return this;
        }

        @Deprecated
        public Builder addTelemetryPoints(CallSvcTelemetryPoint.Builder builderForValue) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).addTelemetryPoints(builderForValue.build());
            return this;
        }

        @Deprecated
        public Builder addTelemetryPoints(int index, CallSvcTelemetryPoint.Builder builderForValue) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).addTelemetryPoints(index, builderForValue.build());
            return this;
        }

        public Builder clearAttributes() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).clearAttributes();
            return this;
        }

        public Builder clearCaller() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).clearCaller();
            return this;
        }

        public Builder clearGroup() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).clearGroup();
            return this;
        }

        public Builder clearInteractionId() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).clearInteractionId();
            return this;
        }

        @Deprecated
        public Builder clearTelemetryPoints() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).clearTelemetryPoints();
            return this;
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        public CallSvcFamilyOfAppsCallRequestAttributes getAttributes() {
            return ((CallSvcFamilyOfAppsCallRequestData) this.instance).getAttributes();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        public CallSvcFamilyOfAppsContact getCaller() {
            return ((CallSvcFamilyOfAppsCallRequestData) this.instance).getCaller();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        public CallSvcFamilyOfAppsGroup getGroup() {
            return ((CallSvcFamilyOfAppsCallRequestData) this.instance).getGroup();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        public String getInteractionId() {
            return ((CallSvcFamilyOfAppsCallRequestData) this.instance).getInteractionId();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        public ByteString getInteractionIdBytes() {
            return ((CallSvcFamilyOfAppsCallRequestData) this.instance).getInteractionIdBytes();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        @Deprecated
        public CallSvcTelemetryPoint getTelemetryPoints(int index) {
            return ((CallSvcFamilyOfAppsCallRequestData) this.instance).getTelemetryPoints(index);
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        @Deprecated
        public int getTelemetryPointsCount() {
            return ((CallSvcFamilyOfAppsCallRequestData) this.instance).getTelemetryPointsCount();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        @Deprecated
        public List<CallSvcTelemetryPoint> getTelemetryPointsList() {
            return Collections.unmodifiableList(((CallSvcFamilyOfAppsCallRequestData) this.instance).getTelemetryPointsList());
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        public boolean hasAttributes() {
            return ((CallSvcFamilyOfAppsCallRequestData) this.instance).hasAttributes();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        public boolean hasCaller() {
            return ((CallSvcFamilyOfAppsCallRequestData) this.instance).hasCaller();
        }

        @Override // com.meta.assistant.CallSvcFamilyOfAppsCallRequestDataOrBuilder
        public boolean hasGroup() {
            return ((CallSvcFamilyOfAppsCallRequestData) this.instance).hasGroup();
        }

        public Builder mergeAttributes(CallSvcFamilyOfAppsCallRequestAttributes value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).mergeAttributes(value);
            return this;
        }

        public Builder mergeCaller(CallSvcFamilyOfAppsContact value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).mergeCaller(value);
            return this;
        }

        public Builder mergeGroup(CallSvcFamilyOfAppsGroup value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).mergeGroup(value);
            return this;
        }

        @Deprecated
        public Builder removeTelemetryPoints(int index) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).removeTelemetryPoints(index);
            return this;
        }

        public Builder setAttributes(CallSvcFamilyOfAppsCallRequestAttributes.Builder builderForValue) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).setAttributes(builderForValue.build());
            return this;
        }

        public Builder setAttributes(CallSvcFamilyOfAppsCallRequestAttributes value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).setAttributes(value);
            return this;
        }

        public Builder setCaller(CallSvcFamilyOfAppsContact.Builder builderForValue) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).setCaller(builderForValue.build());
            return this;
        }

        public Builder setCaller(CallSvcFamilyOfAppsContact value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).setCaller(value);
            return this;
        }

        public Builder setGroup(CallSvcFamilyOfAppsGroup.Builder builderForValue) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).setGroup(builderForValue.build());
            return this;
        }

        public Builder setGroup(CallSvcFamilyOfAppsGroup value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).setGroup(value);
            return this;
        }

        public Builder setInteractionId(String value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).setInteractionId(value);
            return this;
        }

        public Builder setInteractionIdBytes(ByteString value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).setInteractionIdBytes(value);
            return this;
        }

        @Deprecated
        public Builder setTelemetryPoints(int index, CallSvcTelemetryPoint.Builder builderForValue) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).setTelemetryPoints(index, builderForValue.build());
            return this;
        }

        @Deprecated
        public Builder setTelemetryPoints(int index, CallSvcTelemetryPoint value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestData) this.instance).setTelemetryPoints(index, value);
            return this;
        }
    }
}

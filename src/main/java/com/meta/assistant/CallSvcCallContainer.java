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

public final class CallSvcCallContainer extends GeneratedMessageLite<CallSvcCallContainer, CallSvcCallContainer.Builder> implements CallSvcCallContainerOrBuilder {
    public static final int ASSOCIATED_IDS_FIELD_NUMBER = 6;
    public static final int ATTRIBUTES_FIELD_NUMBER = 3;
    public static final int DATA_FIELD_NUMBER = 4;
    private static final CallSvcCallContainer DEFAULT_INSTANCE;
    private static volatile Parser<CallSvcCallContainer> PARSER = null;
    public static final int REQUEST_DATA_FIELD_NUMBER = 5;
    public static final int STATE_FIELD_NUMBER = 2;
    public static final int STATE_FOR_FIELD_NUMBER = 1;
    private int attributesMemoizedSerializedSize;
    private CallSvcFamilyOfAppsCallRequestData requestData_;
    private int stateFor_;
    private int state_;
    private Internal.IntList attributes_ = GeneratedMessageLite.emptyIntList();
    private String data_ = "";
    private String associatedIds_ = "";
    private static final Internal.ListAdapter.Converter<Integer, CallSvcCallAttributes> attributes_converter_ = new Internal.ListAdapter.Converter<Integer, CallSvcCallAttributes>() {
        public CallSvcCallAttributes convert(Integer from) {
            CallSvcCallAttributes result = CallSvcCallAttributes.forNumber(from.intValue());
            return result == null ? CallSvcCallAttributes.UNRECOGNIZED : result;
        }
    };

    private CallSvcCallContainer() {
    }

    private void setStateForValue(int value) {
        this.stateFor_ = value;
    }

    private void setStateFor(CallSvcCallStateProvider value) {
        this.stateFor_ = value.getNumber();
    }

    private void clearStateFor() {
        this.stateFor_ = 0;
    }

    private void setStateValue(int value) {
        this.state_ = value;
    }

    private void setState(CallSvcCallState value) {
        this.state_ = value.getNumber();
    }

    private void clearState() {
        this.state_ = 0;
    }

    @Override
    @Deprecated
    public List<CallSvcCallAttributes> getAttributesList() {
        return new Internal.ListAdapter(this.attributes_, attributes_converter_);
    }

    @Override
    @Deprecated
    public int getAttributesCount() {
        return this.attributes_.size();
    }

    @Override
    @Deprecated
    public CallSvcCallAttributes getAttributes(int index) {
        return attributes_converter_.convert(Integer.valueOf(this.attributes_.getInt(index)));
    }

    private void setAttributes(int index, CallSvcCallAttributes value) {
        value.getClass();
        ensureAttributesIsMutable();
        this.attributes_.setInt(index, value.getNumber());
    }

    private void addAttributes(CallSvcCallAttributes value) {
        value.getClass();
        ensureAttributesIsMutable();
        this.attributes_.addInt(value.getNumber());
    }

    private void addAllAttributes(Iterable<? extends CallSvcCallAttributes> values) {
        ensureAttributesIsMutable();
        for (CallSvcCallAttributes value : values) {
            this.attributes_.addInt(value.getNumber());
        }
    }

    private void clearAttributes() {
        this.attributes_ = emptyIntList();
    }

    @Override
    @Deprecated
    public List<Integer> getAttributesValueList() {
        return this.attributes_;
    }

    @Override
    @Deprecated
    public int getAttributesValue(int index) {
        return this.attributes_.getInt(index);
    }

    private void addAttributesValue(int value) {
        ensureAttributesIsMutable();
        this.attributes_.addInt(value);
    }

    private void addAllAttributesValue(Iterable<Integer> values) {
        ensureAttributesIsMutable();
        for (Integer value : values) {
            int intValue = value.intValue();
            this.attributes_.addInt(intValue);
        }
    }

    private void setAttributesValue(int index, int value) {
        ensureAttributesIsMutable();
        this.attributes_.setInt(index, value);
    }

    private void ensureAttributesIsMutable() {
        Internal.IntList tmp = this.attributes_;
        if (!tmp.isModifiable()) {
            this.attributes_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override
    public ByteString getDataBytes() {
        return ByteString.copyFromUtf8(this.data_);
    }

    private void setData(String value) {
        value.getClass();
        this.data_ = value;
    }

    private void setDataBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.data_ = value.toStringUtf8();
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    @Override
    public ByteString getAssociatedIdsBytes() {
        return ByteString.copyFromUtf8(this.associatedIds_);
    }

    private void setAssociatedIds(String value) {
        value.getClass();
        this.associatedIds_ = value;
    }

    private void setAssociatedIdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.associatedIds_ = value.toStringUtf8();
    }

    private void clearAssociatedIds() {
        this.associatedIds_ = getDefaultInstance().getAssociatedIds();
    }

    private void setRequestData(CallSvcFamilyOfAppsCallRequestData value) {
        value.getClass();
        this.requestData_ = value;
    }

    private void mergeRequestData(CallSvcFamilyOfAppsCallRequestData value) {
        value.getClass();
        CallSvcFamilyOfAppsCallRequestData callSvcFamilyOfAppsCallRequestData = this.requestData_;
        if (callSvcFamilyOfAppsCallRequestData == null || callSvcFamilyOfAppsCallRequestData == CallSvcFamilyOfAppsCallRequestData.getDefaultInstance()) {
            this.requestData_ = value;
        } else {
            this.requestData_ = CallSvcFamilyOfAppsCallRequestData.newBuilder(this.requestData_).mergeFrom(value).buildPartial();
        }
    }

    private void clearRequestData() {
        this.requestData_ = null;
    }

    @Override
    public int getStateForValue() {
        return this.stateFor_;
    }

    @Override
    public CallSvcCallStateProvider getStateFor() {
        CallSvcCallStateProvider result = CallSvcCallStateProvider.forNumber(this.stateFor_);
        return result == null ? CallSvcCallStateProvider.UNRECOGNIZED : result;
    }

    @Override
    public int getStateValue() {
        return this.state_;
    }

    @Override
    public CallSvcCallState getState() {
        CallSvcCallState result = CallSvcCallState.forNumber(this.state_);
        return result == null ? CallSvcCallState.UNRECOGNIZED : result;
    }

    @Override
    public String getData() {
        return this.data_;
    }

    @Override
    public String getAssociatedIds() {
        return this.associatedIds_;
    }

    @Override
    public boolean hasRequestData() {
        return this.requestData_ != null;
    }

    @Override
    public CallSvcFamilyOfAppsCallRequestData getRequestData() {
        CallSvcFamilyOfAppsCallRequestData callSvcFamilyOfAppsCallRequestData = this.requestData_;
        return callSvcFamilyOfAppsCallRequestData == null ? CallSvcFamilyOfAppsCallRequestData.getDefaultInstance() : callSvcFamilyOfAppsCallRequestData;
    }

    public static CallSvcCallContainer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CallSvcCallContainer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcCallContainer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcCallContainer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcCallContainer parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CallSvcCallContainer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcCallContainer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcCallContainer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcCallContainer parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CallSvcCallContainer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcCallContainer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcCallContainer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcCallContainer parseFrom(InputStream input) throws IOException {
        return (CallSvcCallContainer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcCallContainer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcCallContainer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcCallContainer parseDelimitedFrom(InputStream input) throws IOException {
        return (CallSvcCallContainer) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcCallContainer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcCallContainer) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcCallContainer parseFrom(CodedInputStream input) throws IOException {
        return (CallSvcCallContainer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcCallContainer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcCallContainer) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CallSvcCallContainer prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CallSvcCallContainer, Builder> implements CallSvcCallContainerOrBuilder {
        private Builder() {
            super(CallSvcCallContainer.DEFAULT_INSTANCE);
        }

        @Override
        public int getStateForValue() {
            return ((CallSvcCallContainer) this.instance).getStateForValue();
        }

        public Builder setStateForValue(int value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setStateForValue(value);
            return this;
        }

        @Override
        public CallSvcCallStateProvider getStateFor() {
            return ((CallSvcCallContainer) this.instance).getStateFor();
        }

        public Builder setStateFor(CallSvcCallStateProvider value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setStateFor(value);
            return this;
        }

        public Builder clearStateFor() {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).clearStateFor();
            return this;
        }

        @Override
        public int getStateValue() {
            return ((CallSvcCallContainer) this.instance).getStateValue();
        }

        public Builder setStateValue(int value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setStateValue(value);
            return this;
        }

        @Override
        public CallSvcCallState getState() {
            return ((CallSvcCallContainer) this.instance).getState();
        }

        public Builder setState(CallSvcCallState value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setState(value);
            return this;
        }

        public Builder clearState() {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).clearState();
            return this;
        }

        @Override
        @Deprecated
        public List<CallSvcCallAttributes> getAttributesList() {
            return ((CallSvcCallContainer) this.instance).getAttributesList();
        }

        @Override
        @Deprecated
        public int getAttributesCount() {
            return ((CallSvcCallContainer) this.instance).getAttributesCount();
        }

        @Override
        @Deprecated
        public CallSvcCallAttributes getAttributes(int index) {
            return ((CallSvcCallContainer) this.instance).getAttributes(index);
        }

        @Deprecated
        public Builder setAttributes(int index, CallSvcCallAttributes value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setAttributes(index, value);
            return this;
        }

        @Deprecated
        public Builder addAttributes(CallSvcCallAttributes value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).addAttributes(value);
            return this;
        }

        @Deprecated
        public Builder addAllAttributes(Iterable<? extends CallSvcCallAttributes> values) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).addAllAttributes(values);
            return this;
        }

        @Deprecated
        public Builder clearAttributes() {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).clearAttributes();
            return this;
        }

        @Override
        @Deprecated
        public List<Integer> getAttributesValueList() {
            return Collections.unmodifiableList(((CallSvcCallContainer) this.instance).getAttributesValueList());
        }

        @Override
        @Deprecated
        public int getAttributesValue(int index) {
            return ((CallSvcCallContainer) this.instance).getAttributesValue(index);
        }

        @Deprecated
        public Builder setAttributesValue(int index, int value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setAttributesValue(index, value);
            return this;
        }

        @Deprecated
        public Builder addAttributesValue(int value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).addAttributesValue(value);
            return this;
        }

        @Deprecated
        public Builder addAllAttributesValue(Iterable<Integer> values) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).addAllAttributesValue(values);
            return this;
        }

        @Override
        public String getData() {
            return ((CallSvcCallContainer) this.instance).getData();
        }

        @Override
        public ByteString getDataBytes() {
            return ((CallSvcCallContainer) this.instance).getDataBytes();
        }

        public Builder setData(String value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setData(value);
            return this;
        }

        public Builder setDataBytes(ByteString value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setDataBytes(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).clearData();
            return this;
        }

        @Override
        public String getAssociatedIds() {
            return ((CallSvcCallContainer) this.instance).getAssociatedIds();
        }

        @Override
        public ByteString getAssociatedIdsBytes() {
            return ((CallSvcCallContainer) this.instance).getAssociatedIdsBytes();
        }

        public Builder setAssociatedIds(String value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setAssociatedIds(value);
            return this;
        }

        public Builder setAssociatedIdsBytes(ByteString value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setAssociatedIdsBytes(value);
            return this;
        }

        public Builder clearAssociatedIds() {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).clearAssociatedIds();
            return this;
        }

        @Override
        public boolean hasRequestData() {
            return ((CallSvcCallContainer) this.instance).hasRequestData();
        }

        @Override
        public CallSvcFamilyOfAppsCallRequestData getRequestData() {
            return ((CallSvcCallContainer) this.instance).getRequestData();
        }

        public Builder setRequestData(CallSvcFamilyOfAppsCallRequestData value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setRequestData(value);
            return this;
        }

        public Builder setRequestData(CallSvcFamilyOfAppsCallRequestData.Builder builderForValue) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).setRequestData(builderForValue.build());
            return this;
        }

        public Builder mergeRequestData(CallSvcFamilyOfAppsCallRequestData value) {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).mergeRequestData(value);
            return this;
        }

        public Builder clearRequestData() {
            copyOnWrite();
            ((CallSvcCallContainer) this.instance).clearRequestData();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CallSvcCallContainer();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names and encoded field layout for the lite runtime schema.
                Object[] objects = {"stateFor_", "state_", "attributes_", "data_", "requestData_", "associatedIds_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\f\u0002\f\u0003,\u0004Ȉ\u0005\t\u0006Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CallSvcCallContainer> parser = PARSER;
                if (parser == null) {
                    synchronized (CallSvcCallContainer.class) {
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
        CallSvcCallContainer defaultInstance = new CallSvcCallContainer();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CallSvcCallContainer.class, defaultInstance);
    }

    public static CallSvcCallContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CallSvcCallContainer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.lorletix.snappmanager;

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

public final class CompanionDeviceSNIntent$SNIntent extends GeneratedMessageLite<CompanionDeviceSNIntent$SNIntent, CompanionDeviceSNIntent$SNIntent.Builder> implements CompanionDeviceSNIntent$SNIntentOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 1;
    private static final CompanionDeviceSNIntent$SNIntent DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 2;
    private static volatile Parser<CompanionDeviceSNIntent$SNIntent> PARSER;
    private ByteString action_ = ByteString.EMPTY;
    private Internal.ProtobufList<CompanionDeviceSNIntent$SNIntentData> data_ = emptyProtobufList();

    private CompanionDeviceSNIntent$SNIntent() {
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentOrBuilder
    public ByteString getAction() {
        return this.action_;
    }

    private void setAction(ByteString value) {
        value.getClass();
        this.action_ = value;
    }

    private void clearAction() {
        this.action_ = getDefaultInstance().getAction();
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentOrBuilder
    public List<CompanionDeviceSNIntent$SNIntentData> getDataList() {
        return this.data_;
    }

    public List<? extends CompanionDeviceSNIntent$SNIntentDataOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentOrBuilder
    public int getDataCount() {
        return this.data_.size();
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentOrBuilder
    public CompanionDeviceSNIntent$SNIntentData getData(int index) {
        return this.data_.get(index);
    }

    public CompanionDeviceSNIntent$SNIntentDataOrBuilder getDataOrBuilder(int index) {
        return this.data_.get(index);
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList<CompanionDeviceSNIntent$SNIntentData> tmp = this.data_;
        if (!tmp.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setData(int index, CompanionDeviceSNIntent$SNIntentData value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.set(index, value);
    }

    private void addData(CompanionDeviceSNIntent$SNIntentData value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(value);
    }

    private void addData(int index, CompanionDeviceSNIntent$SNIntentData value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(index, value);
    }

    private void addAllData(Iterable<? extends CompanionDeviceSNIntent$SNIntentData> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    private void clearData() {
        this.data_ = emptyProtobufList();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    public static CompanionDeviceSNIntent$SNIntent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceSNIntent$SNIntent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceSNIntent$SNIntent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceSNIntent$SNIntent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CompanionDeviceSNIntent$SNIntent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CompanionDeviceSNIntent$SNIntent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CompanionDeviceSNIntent$SNIntent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CompanionDeviceSNIntent$SNIntent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CompanionDeviceSNIntent$SNIntent, Builder> implements CompanionDeviceSNIntent$SNIntentOrBuilder {
        private Builder() {
            super(CompanionDeviceSNIntent$SNIntent.DEFAULT_INSTANCE);
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentOrBuilder
        public ByteString getAction() {
            return this.instance.getAction();
        }

        public Builder setAction(ByteString value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).setAction(value);
            return this;
        }

        public Builder clearAction() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).clearAction();
            return this;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentOrBuilder
        public List<CompanionDeviceSNIntent$SNIntentData> getDataList() {
            return Collections.unmodifiableList(((CompanionDeviceSNIntent$SNIntent) this.instance).getDataList());
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentOrBuilder
        public int getDataCount() {
            return this.instance.getDataCount();
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentOrBuilder
        public CompanionDeviceSNIntent$SNIntentData getData(int index) {
            return this.instance.getData(index);
        }

        public Builder setData(int index, CompanionDeviceSNIntent$SNIntentData value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).setData(index, value);
            return this;
        }

        public Builder setData(int index, CompanionDeviceSNIntent$SNIntentData.Builder builderForValue) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).setData(index, builderForValue.build());
            return this;
        }

        public Builder addData(CompanionDeviceSNIntent$SNIntentData value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).addData(value);
            return this;
        }

        public Builder addData(int index, CompanionDeviceSNIntent$SNIntentData value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).addData(index, value);
            return this;
        }

        public Builder addData(CompanionDeviceSNIntent$SNIntentData.Builder builderForValue) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).addData(builderForValue.build());
            return this;
        }

        public Builder addData(int index, CompanionDeviceSNIntent$SNIntentData.Builder builderForValue) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).addData(index, builderForValue.build());
            return this;
        }

        public Builder addAllData(Iterable<? extends CompanionDeviceSNIntent$SNIntentData> values) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).addAllData(values);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).clearData();
            return this;
        }

        public Builder removeData(int index) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntent) this.instance).removeData(index);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CompanionDeviceSNIntent$SNIntent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\n\u0002\u001b", new Object[]{"action_", "data_", CompanionDeviceSNIntent$SNIntentData.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CompanionDeviceSNIntent$SNIntent> parser = PARSER;
                if (parser == null) {
                    synchronized (CompanionDeviceSNIntent$SNIntent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        CompanionDeviceSNIntent$SNIntent companionDeviceSNIntent$SNIntent = new CompanionDeviceSNIntent$SNIntent();
        DEFAULT_INSTANCE = companionDeviceSNIntent$SNIntent;
        GeneratedMessageLite.registerDefaultInstance(CompanionDeviceSNIntent$SNIntent.class, companionDeviceSNIntent$SNIntent);
    }

    public static CompanionDeviceSNIntent$SNIntent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CompanionDeviceSNIntent$SNIntent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

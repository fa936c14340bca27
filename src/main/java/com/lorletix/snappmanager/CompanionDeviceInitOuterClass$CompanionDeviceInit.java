package com.lorletix.snappmanager;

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
import java.util.Iterator;
import java.util.List;

public final class CompanionDeviceInitOuterClass$CompanionDeviceInit extends GeneratedMessageLite<CompanionDeviceInitOuterClass$CompanionDeviceInit, CompanionDeviceInitOuterClass$CompanionDeviceInit.Builder> implements CompanionDeviceInitOuterClass$CompanionDeviceInitOrBuilder {
    private static final CompanionDeviceInitOuterClass$CompanionDeviceInit DEFAULT_INSTANCE;
    private static final Internal.ListAdapter.Converter<Integer, CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions> subscriptions_converter_;
    private static volatile Parser<CompanionDeviceInitOuterClass$CompanionDeviceInit> PARSER;
    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 1;

    private Internal.IntList subscriptions_;
    private int subscriptionsMemoizedSerializedSize;

    private void addAllSubscriptions(Iterable<? extends CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions> iterable) {
        ensureSubscriptionsIsMutable();
        for (CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions companionDeviceSubscriptions : iterable) {
            this.subscriptions_.addInt(companionDeviceSubscriptions.getNumber());
        }
    }

    private void addAllSubscriptionsValue(Iterable<Integer> iterable) {
        ensureSubscriptionsIsMutable();
        Iterator<Integer> it = iterable.iterator();
        while (it.hasNext()) {
            this.subscriptions_.addInt(it.next().intValue());
        }
    }

    private void addSubscriptions(CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions companionDeviceSubscriptions) {
        if (companionDeviceSubscriptions != null) {
            ensureSubscriptionsIsMutable();
            this.subscriptions_.addInt(companionDeviceSubscriptions.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addSubscriptionsValue(int i) {
        ensureSubscriptionsIsMutable();
        this.subscriptions_.addInt(i);
    }

    private void clearSubscriptions() {
        this.subscriptions_ = emptyIntList();
    }

    private void ensureSubscriptionsIsMutable() {
        Internal.IntList intList = this.subscriptions_;
        if (!intList.isModifiable()) {
            this.subscriptions_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CompanionDeviceInitOuterClass$CompanionDeviceInit companionDeviceInitOuterClass$CompanionDeviceInit) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(companionDeviceInitOuterClass$CompanionDeviceInit);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CompanionDeviceInitOuterClass$CompanionDeviceInit parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CompanionDeviceInitOuterClass$CompanionDeviceInit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<CompanionDeviceInitOuterClass$CompanionDeviceInit> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSubscriptions(int i, CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions companionDeviceSubscriptions) {
        if (companionDeviceSubscriptions != null) {
            ensureSubscriptionsIsMutable();
            this.subscriptions_.setInt(i, companionDeviceSubscriptions.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void setSubscriptionsValue(int i, int i2) {
        ensureSubscriptionsIsMutable();
        this.subscriptions_.setInt(i, i2);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CompanionDeviceInitOuterClass$CompanionDeviceInit();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,", new Object[]{"subscriptions_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CompanionDeviceInitOuterClass$CompanionDeviceInit> parser = PARSER;
                if (parser == null) {
                    synchronized (CompanionDeviceInitOuterClass$CompanionDeviceInit.class) {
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
        CompanionDeviceInitOuterClass$CompanionDeviceInit companionDeviceInitOuterClass$CompanionDeviceInit = new CompanionDeviceInitOuterClass$CompanionDeviceInit();
        DEFAULT_INSTANCE = companionDeviceInitOuterClass$CompanionDeviceInit;
        GeneratedMessageLite.registerDefaultInstance(CompanionDeviceInitOuterClass$CompanionDeviceInit.class, companionDeviceInitOuterClass$CompanionDeviceInit);
        subscriptions_converter_ = new Internal.ListAdapter.Converter<Integer, CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions>() {
            @Override
            public CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions convert(Integer num) {
                CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions forNumber = CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions.forNumber(num.intValue());
                return forNumber == null ? CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions.UNRECOGNIZED : forNumber;
            }
        };
    }

    private CompanionDeviceInitOuterClass$CompanionDeviceInit() {
        Internal.IntList intList = emptyIntList();
        this.subscriptions_ = intList;
    }

    @Override
    public List<CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions> getSubscriptionsList() {
        return new Internal.ListAdapter<>(this.subscriptions_, subscriptions_converter_);
    }

    @Override
    public int getSubscriptionsCount() {
        return this.subscriptions_.size();
    }

    @Override
    public CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions getSubscriptions(int i) {
        CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions forNumber = CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions.forNumber(this.subscriptions_.getInt(i));
        return forNumber == null ? CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions.UNRECOGNIZED : forNumber;
    }

    @Override
    public List<Integer> getSubscriptionsValueList() {
        return this.subscriptions_;
    }

    @Override
    public int getSubscriptionsValue(int i) {
        return this.subscriptions_.getInt(i);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CompanionDeviceInitOuterClass$CompanionDeviceInit, Builder> implements CompanionDeviceInitOuterClass$CompanionDeviceInitOrBuilder {
        private Builder() {
            super(CompanionDeviceInitOuterClass$CompanionDeviceInit.DEFAULT_INSTANCE);
        }

        @Override
        public List<CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions> getSubscriptionsList() {
            return ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).getSubscriptionsList();
        }

        @Override
        public int getSubscriptionsCount() {
            return ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).getSubscriptionsCount();
        }

        @Override
        public CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions getSubscriptions(int i) {
            return ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).getSubscriptions(i);
        }

        public Builder setSubscriptions(int i, CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions companionDeviceSubscriptions) {
            copyOnWrite();
            ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).setSubscriptions(i, companionDeviceSubscriptions);
            return this;
        }

        public Builder addSubscriptions(CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions companionDeviceSubscriptions) {
            copyOnWrite();
            ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).addSubscriptions(companionDeviceSubscriptions);
            return this;
        }

        public Builder addAllSubscriptions(Iterable<? extends CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions> iterable) {
            copyOnWrite();
            ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).addAllSubscriptions(iterable);
            return this;
        }

        public Builder clearSubscriptions() {
            copyOnWrite();
            ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).clearSubscriptions();
            return this;
        }

        @Override
        public List<Integer> getSubscriptionsValueList() {
            return Collections.unmodifiableList(((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).getSubscriptionsValueList());
        }

        @Override
        public int getSubscriptionsValue(int i) {
            return ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).getSubscriptionsValue(i);
        }

        public Builder setSubscriptionsValue(int i, int i2) {
            copyOnWrite();
            ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).setSubscriptionsValue(i, i2);
            return this;
        }

        public Builder addSubscriptionsValue(int i) {
            copyOnWrite();
            ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).addSubscriptionsValue(i);
            return this;
        }

        public Builder addAllSubscriptionsValue(Iterable<Integer> iterable) {
            copyOnWrite();
            ((CompanionDeviceInitOuterClass$CompanionDeviceInit) this.instance).addAllSubscriptionsValue(iterable);
            return this;
        }
    }
}

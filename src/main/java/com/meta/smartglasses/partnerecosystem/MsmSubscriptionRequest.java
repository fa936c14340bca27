package com.meta.smartglasses.partnerecosystem;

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

public final class MsmSubscriptionRequest extends GeneratedMessageLite<MsmSubscriptionRequest, MsmSubscriptionRequest.Builder> implements MsmSubscriptionRequestOrBuilder {
    private static final MsmSubscriptionRequest DEFAULT_INSTANCE;
    private static volatile Parser<MsmSubscriptionRequest> PARSER;
    private int subscriptionsMemoizedSerializedSize;
    public static final int SUBSCRIPTIONS_FIELD_NUMBER = 1;
    private Internal.IntList subscriptions_ = GeneratedMessageLite.emptyIntList();
    private static final Internal.ListAdapter.Converter<Integer, SubscriptionType> subscriptions_converter_ = new Internal.ListAdapter.Converter<Integer, SubscriptionType>() {
        @Override // com.google.protobuf.Internal.ListAdapter.Converter
        public SubscriptionType convert(Integer from) {
            SubscriptionType result = SubscriptionType.forNumber(from.intValue());
            return result == null ? SubscriptionType.UNRECOGNIZED : result;
        }
    };

    public enum SubscriptionType implements Internal.EnumLite {
        NONE(0),
        MEDIA_PLAYER_INFO(1),
        COVER_ART(2),
        UNRECOGNIZED(-1);

        public static final int COVER_ART_VALUE = 2;
        public static final int MEDIA_PLAYER_INFO_VALUE = 1;
        public static final int NONE_VALUE = 0;
        private final int value;
        private static final Internal.EnumLiteMap<SubscriptionType> internalValueMap = new Internal.EnumLiteMap<SubscriptionType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public SubscriptionType findValueByNumber(int number) {
                return SubscriptionType.forNumber(number);
            }
        };

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        @Deprecated
        public static SubscriptionType valueOf(int value) {
            return forNumber(value);
        }

        public static SubscriptionType forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return MEDIA_PLAYER_INFO;
                case 2:
                    return COVER_ART;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SubscriptionType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return SubscriptionTypeVerifier.INSTANCE;
        }

        SubscriptionType(int value) {
            this.value = value;
        }

        private static final class SubscriptionTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new SubscriptionTypeVerifier();

            private SubscriptionTypeVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return SubscriptionType.forNumber(number) != null;
            }
        }
    }

    private MsmSubscriptionRequest() {
    }

    @Override // com.meta.smartglasses.partnerecosystem.MsmSubscriptionRequestOrBuilder
    public List<SubscriptionType> getSubscriptionsList() {
        return new Internal.ListAdapter<>(this.subscriptions_, subscriptions_converter_);
    }

    @Override // com.meta.smartglasses.partnerecosystem.MsmSubscriptionRequestOrBuilder
    public int getSubscriptionsCount() {
        return this.subscriptions_.size();
    }

    @Override // com.meta.smartglasses.partnerecosystem.MsmSubscriptionRequestOrBuilder
    public SubscriptionType getSubscriptions(int index) {
        SubscriptionType result = SubscriptionType.forNumber(this.subscriptions_.getInt(index));
        return result == null ? SubscriptionType.UNRECOGNIZED : result;
    }

    private void ensureSubscriptionsIsMutable() {
        Internal.IntList tmp = this.subscriptions_;
        if (!tmp.isModifiable()) {
            this.subscriptions_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSubscriptions(int index, SubscriptionType value) {
        value.getClass();
        ensureSubscriptionsIsMutable();
        this.subscriptions_.setInt(index, value.getNumber());
    }

    private void addSubscriptions(SubscriptionType value) {
        value.getClass();
        ensureSubscriptionsIsMutable();
        this.subscriptions_.addInt(value.getNumber());
    }

    private void addAllSubscriptions(Iterable<? extends SubscriptionType> values) {
        ensureSubscriptionsIsMutable();
        for (SubscriptionType value : values) {
            this.subscriptions_.addInt(value.getNumber());
        }
    }

    private void clearSubscriptions() {
        this.subscriptions_ = GeneratedMessageLite.emptyIntList();
    }

    @Override // com.meta.smartglasses.partnerecosystem.MsmSubscriptionRequestOrBuilder
    public List<Integer> getSubscriptionsValueList() {
        return this.subscriptions_;
    }

    @Override // com.meta.smartglasses.partnerecosystem.MsmSubscriptionRequestOrBuilder
    public int getSubscriptionsValue(int index) {
        return this.subscriptions_.getInt(index);
    }

    private void setSubscriptionsValue(int index, int value) {
        ensureSubscriptionsIsMutable();
        this.subscriptions_.setInt(index, value);
    }

    private void addSubscriptionsValue(int value) {
        ensureSubscriptionsIsMutable();
        this.subscriptions_.addInt(value);
    }

    private void addAllSubscriptionsValue(Iterable<Integer> values) {
        ensureSubscriptionsIsMutable();
        for (Integer num : values) {
            int value = num.intValue();
            this.subscriptions_.addInt(value);
        }
    }

    public static MsmSubscriptionRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsmSubscriptionRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsmSubscriptionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsmSubscriptionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsmSubscriptionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsmSubscriptionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsmSubscriptionRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsmSubscriptionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsmSubscriptionRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MsmSubscriptionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsmSubscriptionRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsmSubscriptionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MsmSubscriptionRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MsmSubscriptionRequest, Builder> implements MsmSubscriptionRequestOrBuilder {
        private Builder() {
            super(MsmSubscriptionRequest.DEFAULT_INSTANCE);
        }

        @Override // com.meta.smartglasses.partnerecosystem.MsmSubscriptionRequestOrBuilder
        public List<SubscriptionType> getSubscriptionsList() {
            return ((MsmSubscriptionRequest) this.instance).getSubscriptionsList();
        }

        @Override // com.meta.smartglasses.partnerecosystem.MsmSubscriptionRequestOrBuilder
        public int getSubscriptionsCount() {
            return ((MsmSubscriptionRequest) this.instance).getSubscriptionsCount();
        }

        @Override // com.meta.smartglasses.partnerecosystem.MsmSubscriptionRequestOrBuilder
        public SubscriptionType getSubscriptions(int index) {
            return ((MsmSubscriptionRequest) this.instance).getSubscriptions(index);
        }

        public Builder setSubscriptions(int index, SubscriptionType value) {
            copyOnWrite();
            ((MsmSubscriptionRequest) this.instance).setSubscriptions(index, value);
            return this;
        }

        public Builder addSubscriptions(SubscriptionType value) {
            copyOnWrite();
            ((MsmSubscriptionRequest) this.instance).addSubscriptions(value);
            return this;
        }

        public Builder addAllSubscriptions(Iterable<? extends SubscriptionType> values) {
            copyOnWrite();
            ((MsmSubscriptionRequest) this.instance).addAllSubscriptions(values);
            return this;
        }

        public Builder clearSubscriptions() {
            copyOnWrite();
            ((MsmSubscriptionRequest) this.instance).clearSubscriptions();
            return this;
        }

        @Override // com.meta.smartglasses.partnerecosystem.MsmSubscriptionRequestOrBuilder
        public List<Integer> getSubscriptionsValueList() {
            return Collections.unmodifiableList(((MsmSubscriptionRequest) this.instance).getSubscriptionsValueList());
        }

        @Override // com.meta.smartglasses.partnerecosystem.MsmSubscriptionRequestOrBuilder
        public int getSubscriptionsValue(int index) {
            return ((MsmSubscriptionRequest) this.instance).getSubscriptionsValue(index);
        }

        public Builder setSubscriptionsValue(int index, int value) {
            copyOnWrite();
            ((MsmSubscriptionRequest) this.instance).setSubscriptionsValue(index, value);
            return this;
        }

        public Builder addSubscriptionsValue(int value) {
            copyOnWrite();
            ((MsmSubscriptionRequest) this.instance).addSubscriptionsValue(value);
            return this;
        }

        public Builder addAllSubscriptionsValue(Iterable<Integer> values) {
            copyOnWrite();
            ((MsmSubscriptionRequest) this.instance).addAllSubscriptionsValue(values);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MsmSubscriptionRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"subscriptions_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MsmSubscriptionRequest> tmp = PARSER;
                if (tmp == null) {
                    synchronized (MsmSubscriptionRequest.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MsmSubscriptionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MsmSubscriptionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        MsmSubscriptionRequest defaultInstance = new MsmSubscriptionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MsmSubscriptionRequest.class, DEFAULT_INSTANCE);
    }
}

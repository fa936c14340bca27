package com.lorletix.atc;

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

public final class DestroyWifiDirectNetworkResult extends GeneratedMessageLite<DestroyWifiDirectNetworkResult, DestroyWifiDirectNetworkResult.Builder> implements DestroyWifiDirectNetworkResultOrBuilder {
    private static final DestroyWifiDirectNetworkResult DEFAULT_INSTANCE;
    private static volatile Parser<DestroyWifiDirectNetworkResult> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DestroyWifiDirectNetworkResult, Builder> implements DestroyWifiDirectNetworkResultOrBuilder {
        private Builder() {
            super(DestroyWifiDirectNetworkResult.DEFAULT_INSTANCE);
        }

        @Override
        public Status getStatus() {
            return this.instance.getStatus();
        }

        public Builder setStatus(Status value) {
            copyOnWrite();
            ((DestroyWifiDirectNetworkResult) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((DestroyWifiDirectNetworkResult) this.instance).clearStatus();
            return this;
        }

        @Override
        public int getStatusValue() {
            return this.instance.getStatusValue();
        }

        public Builder setStatusValue(int value) {
            copyOnWrite();
            ((DestroyWifiDirectNetworkResult) this.instance).setStatusValue(value);
            return this;
        }
    }

    public enum Status implements Internal.EnumLite {
        SUCCESS(0),
        SYSTEM_ERROR(1),
        ALREADY_STOPPED(2),
        UNRECOGNIZED(-1);
        
        public static final int ALREADY_STOPPED_VALUE = 2;
        public static final int SUCCESS_VALUE = 0;
        public static final int SYSTEM_ERROR_VALUE = 1;
        private static final Internal.EnumLiteMap<Status> internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap<Status>() {
                @Override
                public Status findValueByNumber(int number) {
                    return Status.forNumber(number);
                }
            };
        }

        private static final class StatusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE;

            static {
                INSTANCE = new StatusVerifier();
            }

            private StatusVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Status valueOf(int value2) {
            return forNumber(value2);
        }

        public static Status forNumber(int value2) {
            if (value2 == 0) {
                return SUCCESS;
            }
            if (value2 == 1) {
                return SYSTEM_ERROR;
            }
            if (value2 != 2) {
                return null;
            }
            return ALREADY_STOPPED;
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return StatusVerifier.INSTANCE;
        }

        private Status(int value2) {
            this.value = value2;
        }
    }

    static {
        DestroyWifiDirectNetworkResult defaultInstance = new DestroyWifiDirectNetworkResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DestroyWifiDirectNetworkResult.class, defaultInstance);
    }

    private DestroyWifiDirectNetworkResult() {
    }

    @Override
    public int getStatusValue() {
        return this.status_;
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    @Override
    public Status getStatus() {
        Status result = Status.forNumber(this.status_);
        return result == null ? Status.UNRECOGNIZED : result;
    }

    private void setStatus(Status value) {
        this.status_ = value.getNumber();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DestroyWifiDirectNetworkResult prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DestroyWifiDirectNetworkResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DestroyWifiDirectNetworkResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DestroyWifiDirectNetworkResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DestroyWifiDirectNetworkResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DestroyWifiDirectNetworkResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DestroyWifiDirectNetworkResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DestroyWifiDirectNetworkResult parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DestroyWifiDirectNetworkResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DestroyWifiDirectNetworkResult parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DestroyWifiDirectNetworkResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DestroyWifiDirectNetworkResult parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DestroyWifiDirectNetworkResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DestroyWifiDirectNetworkResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DestroyWifiDirectNetworkResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DestroyWifiDirectNetworkResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DestroyWifiDirectNetworkResult> tmpPsr = PARSER;
                if (tmpPsr == null) {
                    synchronized (DestroyWifiDirectNetworkResult.class) {
                        tmpPsr = PARSER;
                        if (tmpPsr == null) {
                            tmpPsr = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPsr;
                        }
                    }
                }
                return tmpPsr;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

package com.lorletix.atc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code DestroySoftApNetworkResult}
 */
public final class DestroySoftApNetworkResult extends
        GeneratedMessageLite<
                DestroySoftApNetworkResult,
                DestroySoftApNetworkResult.Builder>
        implements
        DestroySoftApNetworkResultOrBuilder {
    private DestroySoftApNetworkResult() {
    }

    /**
     * Protobuf enum {@code DestroySoftApNetworkResult.Status}
     */
    public enum Status
            implements Internal.EnumLite {
        /**
         * <code>SUCCESS = 0;</code>
         */
        SUCCESS(0),

        /**
         * <code>SYSTEM_ERROR = 1;</code>
         */
        SYSTEM_ERROR(1),

        /**
         * <code>ALREADY_STOPPED = 2;</code>
         */
        ALREADY_STOPPED(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>SUCCESS = 0;</code>
         */
        public static final int SUCCESS_VALUE = 0;
        /**
         * <code>SYSTEM_ERROR = 1;</code>
         */
        public static final int SYSTEM_ERROR_VALUE = 1;
        /**
         * <code>ALREADY_STOPPED = 2;</code>
         */
        public static final int ALREADY_STOPPED_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Status valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Status forNumber(int value) {
            switch (value) {
                case 0: return SUCCESS;
                case 1: return SYSTEM_ERROR;
                case 2: return ALREADY_STOPPED;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Status>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                Status> internalValueMap =
                new Internal.EnumLiteMap<Status>() {
                    @Override
                    public Status findValueByNumber(int number) {
                        return Status.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return StatusVerifier.INSTANCE;
        }

        private static final class StatusVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier
                    INSTANCE = new StatusVerifier();
            @Override
            public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
            }
        }

        private final int value;

        private Status(int value) {
            this.value = value;
        }
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;

    /**
     * <code>.DestroySoftApNetworkResult.Status status = 1;</code>
     *
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
        return status_;
    }

    /**
     * <code>.DestroySoftApNetworkResult.Status status = 1;</code>
     *
     * @return The status.
     */
    @Override
    public Status getStatus() {
        Status result = Status.forNumber(status_);
        return result == null ? Status.UNRECOGNIZED : result;
    }

    /**
     * <code>.DestroySoftApNetworkResult.Status status = 1;</code>
     *
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        status_ = value;
    }

    /**
     * <code>.DestroySoftApNetworkResult.Status status = 1;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(Status value) {
        status_ = value.getNumber();
    }

    /**
     * <code>.DestroySoftApNetworkResult.Status status = 1;</code>
     */
    private void clearStatus() {
        status_ = 0;
    }

    public static DestroySoftApNetworkResult parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DestroySoftApNetworkResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DestroySoftApNetworkResult parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DestroySoftApNetworkResult parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DestroySoftApNetworkResult parseDelimitedFrom(
                    InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DestroySoftApNetworkResult parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DestroySoftApNetworkResult prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DestroySoftApNetworkResult();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "status_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000"
                                +
                                "\u0001\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DestroySoftApNetworkResult> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (DestroySoftApNetworkResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                            DestroySoftApNetworkResult>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final DestroySoftApNetworkResult DEFAULT_INSTANCE;

    static {
        DestroySoftApNetworkResult defaultInstance =
                new DestroySoftApNetworkResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite
                .registerDefaultInstance(DestroySoftApNetworkResult.class,
                        defaultInstance);
    }

    public static DestroySoftApNetworkResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DestroySoftApNetworkResult>
            PARSER;

    public static DestroySoftApNetworkResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DestroySoftApNetworkResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DestroySoftApNetworkResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DestroySoftApNetworkResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DestroySoftApNetworkResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DestroySoftApNetworkResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<DestroySoftApNetworkResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code DestroySoftApNetworkResult}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DestroySoftApNetworkResult, Builder>
            implements
            DestroySoftApNetworkResultOrBuilder {
        // Construct using com.lorletix.atc.DestroySoftApNetworkResult
        // .newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.DestroySoftApNetworkResult.Status status = 1;</code>
         *
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        /**
         * <code>.DestroySoftApNetworkResult.Status status = 1;</code>
         *
         * @param value The enum numeric value on the wire for status to set.
         * @return This builder for chaining.
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }

        /**
         * <code>.DestroySoftApNetworkResult.Status status = 1;</code>
         *
         * @return The status.
         */
        @Override
        public Status getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>.DestroySoftApNetworkResult.Status status = 1;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(Status value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>.DestroySoftApNetworkResult.Status status = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }
    }
}

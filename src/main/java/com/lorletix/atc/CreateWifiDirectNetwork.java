package com.lorletix.atc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code CreateWifiDirectNetwork}
 */
public final class CreateWifiDirectNetwork extends
        GeneratedMessageLite<
                CreateWifiDirectNetwork, CreateWifiDirectNetwork.Builder>
        implements
        CreateWifiDirectNetworkOrBuilder {
    private CreateWifiDirectNetwork() {
        uuid_ = ByteString.EMPTY;
    }

    public static final int BAND_FIELD_NUMBER = 1;
    private int band_;

    /**
     * <code>.WifiBand band = 1;</code>
     *
     * @return The enum numeric value on the wire for band.
     */
    @Override
    public int getBandValue() {
        return band_;
    }

    /**
     * <code>.WifiBand band = 1;</code>
     *
     * @return The band.
     */
    @Override
    public WifiBand getBand() {
        WifiBand result = WifiBand.forNumber(band_);
        return result == null ? WifiBand.UNRECOGNIZED : result;
    }

    /**
     * <code>.WifiBand band = 1;</code>
     *
     * @param value The enum numeric value on the wire for band to set.
     */
    private void setBandValue(int value) {
        band_ = value;
    }

    /**
     * <code>.WifiBand band = 1;</code>
     *
     * @param value The band to set.
     */
    private void setBand(WifiBand value) {
        band_ = value.getNumber();
    }

    /**
     * <code>.WifiBand band = 1;</code>
     */
    private void clearBand() {
        band_ = 0;
    }

    public static final int UUID_FIELD_NUMBER = 2;
    private ByteString uuid_;

    /**
     * <code>bytes uuid = 2;</code>
     *
     * @return The uuid.
     */
    @Override
    public ByteString getUuid() {
        return uuid_;
    }

    /**
     * <code>bytes uuid = 2;</code>
     *
     * @param value The uuid to set.
     */
    private void setUuid(ByteString value) {
        value.getClass();

        uuid_ = value;
    }

    /**
     * <code>bytes uuid = 2;</code>
     */
    private void clearUuid() {

        uuid_ = getDefaultInstance().getUuid();
    }

    public static CreateWifiDirectNetwork parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateWifiDirectNetwork parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreateWifiDirectNetwork parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreateWifiDirectNetwork parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateWifiDirectNetwork parseDelimitedFrom(
                    InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateWifiDirectNetwork parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreateWifiDirectNetwork prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreateWifiDirectNetwork();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "band_",
                        "uuid_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CreateWifiDirectNetwork> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (CreateWifiDirectNetwork.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                            CreateWifiDirectNetwork>(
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

    private static final CreateWifiDirectNetwork DEFAULT_INSTANCE;

    static {
        CreateWifiDirectNetwork defaultInstance = new CreateWifiDirectNetwork();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite
                .registerDefaultInstance(CreateWifiDirectNetwork.class,
                        defaultInstance);
    }

    public static CreateWifiDirectNetwork getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CreateWifiDirectNetwork>
            PARSER;

    public static CreateWifiDirectNetwork parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateWifiDirectNetwork parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateWifiDirectNetwork parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateWifiDirectNetwork parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateWifiDirectNetwork parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateWifiDirectNetwork parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<CreateWifiDirectNetwork> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code CreateWifiDirectNetwork}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CreateWifiDirectNetwork, Builder>
            implements
            CreateWifiDirectNetworkOrBuilder {
        // Construct using com.lorletix.atc.CreateWifiDirectNetwork.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.WifiBand band = 1;</code>
         *
         * @return The enum numeric value on the wire for band.
         */
        @Override
        public int getBandValue() {
            return instance.getBandValue();
        }

        /**
         * <code>.WifiBand band = 1;</code>
         *
         * @param value The enum numeric value on the wire for band to set.
         * @return This builder for chaining.
         */
        public Builder setBandValue(int value) {
            copyOnWrite();
            instance.setBandValue(value);
            return this;
        }

        /**
         * <code>.WifiBand band = 1;</code>
         *
         * @return The band.
         */
        @Override
        public WifiBand getBand() {
            return instance.getBand();
        }

        /**
         * <code>.WifiBand band = 1;</code>
         *
         * @param value The band to set.
         * @return This builder for chaining.
         */
        public Builder setBand(WifiBand value) {
            copyOnWrite();
            instance.setBand(value);
            return this;
        }

        /**
         * <code>.WifiBand band = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBand() {
            copyOnWrite();
            instance.clearBand();
            return this;
        }

        /**
         * <code>bytes uuid = 2;</code>
         *
         * @return The uuid.
         */
        @Override
        public ByteString getUuid() {
            return instance.getUuid();
        }

        /**
         * <code>bytes uuid = 2;</code>
         *
         * @param value The uuid to set.
         * @return This builder for chaining.
         */
        public Builder setUuid(ByteString value) {
            copyOnWrite();
            instance.setUuid(value);
            return this;
        }

        /**
         * <code>bytes uuid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUuid() {
            copyOnWrite();
            instance.clearUuid();
            return this;
        }
    }
}

package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LeL2CapDescriptor extends
        GeneratedMessageLite<LeL2CapDescriptor, LeL2CapDescriptor.Builder> implements
        LeL2CapDescriptorOrBuilder {
    public static final int PSM_FIELD_NUMBER = 1;
    private int psm_;
    /**
     * <code>int32 psm = 1;</code>
     * @return The psm.
     */
    @Override
    public int getPsm() {
        return psm_;
    }
    /**
     * <code>int32 psm = 1;</code>
     * @param value The psm to set.
     */
    private void setPsm(int value) {

        psm_ = value;
    }
    /**
     * <code>int32 psm = 1;</code>
     */
    private void clearPsm() {

        psm_ = 0;
    }

    public static LeL2CapDescriptor parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LeL2CapDescriptor parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LeL2CapDescriptor parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LeL2CapDescriptor parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LeL2CapDescriptor parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LeL2CapDescriptor parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LeL2CapDescriptor parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LeL2CapDescriptor parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LeL2CapDescriptor parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LeL2CapDescriptor parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LeL2CapDescriptor parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LeL2CapDescriptor parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LeL2CapDescriptor prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    LeL2CapDescriptor, Builder> implements
            LeL2CapDescriptorOrBuilder {
        // Construct using LeL2CapDescriptor.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 psm = 1;</code>
         * @return The psm.
         */
        @Override
        public int getPsm() {
            return instance.getPsm();
        }
        /**
         * <code>int32 psm = 1;</code>
         * @param value The psm to set.
         * @return This builder for chaining.
         */
        public Builder setPsm(int value) {
            copyOnWrite();
            instance.setPsm(value);
            return this;
        }
        /**
         * <code>int32 psm = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPsm() {
            copyOnWrite();
            instance.clearPsm();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LeL2CapDescriptor();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "psm_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LeL2CapDescriptor> parser = PARSER;
                if (parser == null) {
                    synchronized (LeL2CapDescriptor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LeL2CapDescriptor>(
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


    private static final LeL2CapDescriptor DEFAULT_INSTANCE;
    static {
        LeL2CapDescriptor defaultInstance = new LeL2CapDescriptor();
        GeneratedMessageLite.registerDefaultInstance(LeL2CapDescriptor.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static LeL2CapDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LeL2CapDescriptor> PARSER;

    public static com.google.protobuf.Parser<LeL2CapDescriptor> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IdentityProof extends
        GeneratedMessageLite<IdentityProof, IdentityProof.Builder> implements
        IdentityProofOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * <code>bytes key = 1;</code>
     */
    private ByteString key_ = ByteString.EMPTY;
    /**
     * <code>bytes key = 1;</code>
     */
    @Override
    public ByteString getKey() {
        return key_;
    }
    /**
     * <code>bytes key = 1;</code>
     * @param value The key to set.
     */
    private void setKey(ByteString value) {
        value.getClass();
        key_ = value;
    }
    /**
     * <code>bytes key = 1;</code>
     */
    private void clearKey() {

        key_ = getDefaultInstance().getKey();
    }

    public static final int HASH_FIELD_NUMBER = 2;
    /**
     * <code>bytes hash = 2;</code>
     */
    private ByteString hash_ = ByteString.EMPTY;
    /**
     * <code>bytes hash = 2;</code>
     */
    @Override
    public ByteString getHash() {
        return hash_;
    }
    /**
     * <code>bytes hash = 2;</code>
     * @param value The hash to set.
     */
    private void setHash(ByteString value) {
        value.getClass();
        hash_ = value;
    }
    /**
     * <code>bytes hash = 2;</code>
     */
    private void clearHash() {

        hash_ = getDefaultInstance().getHash();
    }

    public static IdentityProof parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IdentityProof parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IdentityProof parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IdentityProof parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IdentityProof parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IdentityProof parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IdentityProof parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IdentityProof parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IdentityProof parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IdentityProof parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IdentityProof parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IdentityProof parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IdentityProof prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IdentityProof, Builder> implements
            IdentityProofOrBuilder {
        // Construct using IdentityProof.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bytes key = 1;</code>
         */
        @Override
        public ByteString getKey() {
            return instance.getKey();
        }
        /**
         * <code>bytes key = 1;</code>
         * @param value The key to set.
         * @return This builder for chaining.
         */
        public Builder setKey(ByteString value) {
            copyOnWrite();
            instance.setKey(value);
            return this;
        }
        /**
         * <code>bytes key = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearKey() {
            copyOnWrite();
            instance.clearKey();
            return this;
        }

        /**
         * <code>bytes hash = 2;</code>
         */
        @Override
        public ByteString getHash() {
            return instance.getHash();
        }
        /**
         * <code>bytes hash = 2;</code>
         * @param value The hash to set.
         * @return This builder for chaining.
         */
        public Builder setHash(ByteString value) {
            copyOnWrite();
            instance.setHash(value);
            return this;
        }
        /**
         * <code>bytes hash = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearHash() {
            copyOnWrite();
            instance.clearHash();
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
                return new IdentityProof();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "key_",
                        "hash_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<IdentityProof> parser = PARSER;
                if (parser == null) {
                    synchronized (IdentityProof.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IdentityProof>(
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


    private static final IdentityProof DEFAULT_INSTANCE;
    static {
        IdentityProof defaultInstance = new IdentityProof();
        GeneratedMessageLite.registerDefaultInstance(IdentityProof.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static IdentityProof getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IdentityProof> PARSER;

    public static com.google.protobuf.Parser<IdentityProof> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Represents the state of tunneling mode.
 */
public final class TunnelingState extends
        GeneratedMessageLite<TunnelingState, TunnelingState.Builder> implements
        TunnelingStateOrBuilder {
    private TunnelingState() {
    }

    public static final int DST_FIELD_NUMBER = 1;
    private PeerDescriptor dst_;

    /**
     * <pre>
     * Destination of the tunnel.
     * </pre>
     */
    @Override
    public boolean hasDst() {
        return dst_ != null;
    }

    /**
     * <pre>
     * Destination of the tunnel.
     * </pre>
     */
    @Override
    public PeerDescriptor getDst() {
        return dst_ == null ? PeerDescriptor.getDefaultInstance() : dst_;
    }

    /**
     * <pre>
     * Destination of the tunnel.
     * </pre>
     */
    private void setDst(PeerDescriptor value) {
        value.getClass();
        dst_ = value;
    }

    /**
     * <pre>
     * Destination of the tunnel.
     * </pre>
     */
    private void clearDst() {
        dst_ = null;
    }

    /**
     * <pre>
     * Destination of the tunnel.
     * </pre>
     */
    private void mergeDst(PeerDescriptor value) {
        value.getClass();
        if (dst_ != null &&
                dst_ != PeerDescriptor.getDefaultInstance()) {
            dst_ =
                PeerDescriptor.newBuilder(dst_).mergeFrom(value).buildPartial();
        } else {
            dst_ = value;
        }
    }

    public static final int SRC_FIELD_NUMBER = 2;
    private PeerDescriptor src_;

    /**
     * <pre>
     * Source of the tunnel
     * </pre>
     */
    @Override
    public boolean hasSrc() {
        return src_ != null;
    }

    /**
     * <pre>
     * Source of the tunnel
     * </pre>
     */
    @Override
    public PeerDescriptor getSrc() {
        return src_ == null ? PeerDescriptor.getDefaultInstance() : src_;
    }

    /**
     * <pre>
     * Source of the tunnel
     * </pre>
     */
    private void setSrc(PeerDescriptor value) {
        value.getClass();
        src_ = value;
    }

    /**
     * <pre>
     * Source of the tunnel
     * </pre>
     */
    private void clearSrc() {
        src_ = null;
    }

    /**
     * <pre>
     * Source of the tunnel
     * </pre>
     */
    private void mergeSrc(PeerDescriptor value) {
        value.getClass();
        if (src_ != null &&
                src_ != PeerDescriptor.getDefaultInstance()) {
            src_ =
                PeerDescriptor.newBuilder(src_).mergeFrom(value).buildPartial();
        } else {
            src_ = value;
        }
    }

    public static TunnelingState parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TunnelingState parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TunnelingState parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TunnelingState parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TunnelingState parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TunnelingState parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TunnelingState parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TunnelingState parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TunnelingState parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TunnelingState parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TunnelingState parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TunnelingState parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TunnelingState prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Represents the state of tunneling mode.
     * </pre>
     */
    public  static final class Builder extends
            GeneratedMessageLite.Builder<
                TunnelingState, Builder> implements
            TunnelingStateOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Destination of the tunnel.
         * </pre>
         */
        @Override
        public boolean hasDst() {
            return instance.hasDst();
        }
        /**
         * <pre>
         * Destination of the tunnel.
         * </pre>
         */
        @Override
        public PeerDescriptor getDst() {
            return instance.getDst();
        }
        /**
         * <pre>
         * Destination of the tunnel.
         * </pre>
         */
        public Builder setDst(PeerDescriptor value) {
            copyOnWrite();
            instance.setDst(value);
            return this;
             }
        /**
         * <pre>
         * Destination of the tunnel.
         * </pre>
         */
        public Builder setDst(
            PeerDescriptor.Builder builderForValue) {
            copyOnWrite();
            instance.setDst(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Destination of the tunnel.
         * </pre>
         */
        public Builder mergeDst(PeerDescriptor value) {
            copyOnWrite();
            instance.mergeDst(value);
            return this;
        }
        /**
         * <pre>
         * Destination of the tunnel.
         * </pre>
         */
        public Builder clearDst() {
            copyOnWrite();
            instance.clearDst();
            return this;
        }

        /**
         * <pre>
         * Source of the tunnel
         * </pre>
         */
        @Override
        public boolean hasSrc() {
            return instance.hasSrc();
        }
        /**
         * <pre>
         * Source of the tunnel
         * </pre>
         */
        @Override
        public PeerDescriptor getSrc() {
            return instance.getSrc();
        }
        /**
         * <pre>
         * Source of the tunnel
         * </pre>
         */
        public Builder setSrc(PeerDescriptor value) {
            copyOnWrite();
            instance.setSrc(value);
            return this;
             }
        /**
         * <pre>
         * Source of the tunnel
         * </pre>
         */
        public Builder setSrc(
            PeerDescriptor.Builder builderForValue) {
            copyOnWrite();
            instance.setSrc(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Source of the tunnel
         * </pre>
         */
        public Builder mergeSrc(PeerDescriptor value) {
            copyOnWrite();
            instance.mergeSrc(value);
            return this;
        }
        /**
         * <pre>
         * Source of the tunnel
         * </pre>
         */
        public Builder clearSrc() {
            copyOnWrite();
            instance.clearSrc();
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
                return new TunnelingState();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "dst_",
                        "src_",
                    };
                    String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                        "\t";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<TunnelingState> parser = PARSER;
                if (parser == null) {
                  synchronized (TunnelingState.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<TunnelingState>(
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

    private static final TunnelingState DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new TunnelingState();
        GeneratedMessageLite.registerDefaultInstance(
            TunnelingState.class, DEFAULT_INSTANCE);
    }

    public static TunnelingState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TunnelingState> PARSER;

    public static Parser<TunnelingState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

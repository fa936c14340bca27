package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** The range of stream protocol versions one side speaks. */
public final class SupportedVersions extends GeneratedMessageLite<SupportedVersions, SupportedVersions.Builder> implements MessageLiteOrBuilder {
    private static final SupportedVersions DEFAULT_INSTANCE;
    private static volatile Parser<SupportedVersions> PARSER;
    private int minVersion_;
    private int maxVersion_;

    private SupportedVersions() {
    }

    public int getMinVersion() {
        return this.minVersion_;
    }

    public int getMaxVersion() {
        return this.maxVersion_;
    }

    public static SupportedVersions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SupportedVersions parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SupportedVersions prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SupportedVersions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SupportedVersions, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setMinVersion(int value) {
            copyOnWrite();
            this.instance.minVersion_ = value;
            return this;
        }

        public Builder setMaxVersion(int value) {
            copyOnWrite();
            this.instance.maxVersion_ = value;
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SupportedVersions();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"minVersion_", "maxVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SupportedVersions> parser = PARSER;
                if (parser == null) {
                    synchronized (SupportedVersions.class) {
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
        SupportedVersions defaultInstance = new SupportedVersions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SupportedVersions.class, defaultInstance);
    }
}

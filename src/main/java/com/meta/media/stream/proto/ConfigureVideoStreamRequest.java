package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** Turns the video stream on or off with its configuration. */
public final class ConfigureVideoStreamRequest extends GeneratedMessageLite<ConfigureVideoStreamRequest, ConfigureVideoStreamRequest.Builder> implements MessageLiteOrBuilder {
    private static final ConfigureVideoStreamRequest DEFAULT_INSTANCE;
    private static volatile Parser<ConfigureVideoStreamRequest> PARSER;
    private boolean enabled_;
    private VideoConfig config_;

    private ConfigureVideoStreamRequest() {
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    public boolean hasConfig() {
        return this.config_ != null;
    }

    public VideoConfig getConfig() {
        return this.config_ == null ? VideoConfig.getDefaultInstance() : this.config_;
    }

    public static ConfigureVideoStreamRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigureVideoStreamRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConfigureVideoStreamRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConfigureVideoStreamRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigureVideoStreamRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            this.instance.enabled_ = value;
            return this;
        }

        public Builder setConfig(VideoConfig value) {
            value.getClass();
            copyOnWrite();
            this.instance.config_ = value;
            return this;
        }

        public Builder setConfig(VideoConfig.Builder value) {
            return setConfig(value.build());
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigureVideoStreamRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0009", new Object[]{"enabled_", "config_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConfigureVideoStreamRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigureVideoStreamRequest.class) {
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
        ConfigureVideoStreamRequest defaultInstance = new ConfigureVideoStreamRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigureVideoStreamRequest.class, defaultInstance);
    }
}

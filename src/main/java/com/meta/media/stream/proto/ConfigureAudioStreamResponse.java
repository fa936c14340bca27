package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** The answer to an audio configuration request. */
public final class ConfigureAudioStreamResponse extends GeneratedMessageLite<ConfigureAudioStreamResponse, ConfigureAudioStreamResponse.Builder> implements MessageLiteOrBuilder {
    private static final ConfigureAudioStreamResponse DEFAULT_INSTANCE;
    private static volatile Parser<ConfigureAudioStreamResponse> PARSER;
    private Error error_;

    private ConfigureAudioStreamResponse() {
    }

    public boolean hasError() {
        return this.error_ != null;
    }

    public Error getError() {
        return this.error_ == null ? Error.getDefaultInstance() : this.error_;
    }

    public static ConfigureAudioStreamResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigureAudioStreamResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConfigureAudioStreamResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConfigureAudioStreamResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigureAudioStreamResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setError(Error value) {
            value.getClass();
            copyOnWrite();
            this.instance.error_ = value;
            return this;
        }

        public Builder setError(Error.Builder value) {
            return setError(value.build());
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigureAudioStreamResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConfigureAudioStreamResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigureAudioStreamResponse.class) {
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
        ConfigureAudioStreamResponse defaultInstance = new ConfigureAudioStreamResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigureAudioStreamResponse.class, defaultInstance);
    }
}

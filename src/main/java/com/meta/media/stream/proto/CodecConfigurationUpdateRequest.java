package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** A new codec configuration (parameter sets) for the audio or video stream. */
public final class CodecConfigurationUpdateRequest extends GeneratedMessageLite<CodecConfigurationUpdateRequest, CodecConfigurationUpdateRequest.Builder> implements MessageLiteOrBuilder {
    private static final CodecConfigurationUpdateRequest DEFAULT_INSTANCE;
    private static volatile Parser<CodecConfigurationUpdateRequest> PARSER;
    private int type_;
    private ByteString config_ = ByteString.EMPTY;

    private CodecConfigurationUpdateRequest() {
    }

    public int getTypeValue() {
        return this.type_;
    }

    public CodecType getType() {
        CodecType result = CodecType.forNumber(this.type_);
        return result == null ? CodecType.UNRECOGNIZED : result;
    }

    public ByteString getConfig() {
        return this.config_;
    }

    public static CodecConfigurationUpdateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CodecConfigurationUpdateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CodecConfigurationUpdateRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CodecConfigurationUpdateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CodecConfigurationUpdateRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setType(CodecType value) {
            copyOnWrite();
            this.instance.type_ = value.getNumber();
            return this;
        }

        public Builder setConfig(ByteString value) {
            value.getClass();
            copyOnWrite();
            this.instance.config_ = value;
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CodecConfigurationUpdateRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\n", new Object[]{"type_", "config_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CodecConfigurationUpdateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CodecConfigurationUpdateRequest.class) {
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
        CodecConfigurationUpdateRequest defaultInstance = new CodecConfigurationUpdateRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CodecConfigurationUpdateRequest.class, defaultInstance);
    }
}

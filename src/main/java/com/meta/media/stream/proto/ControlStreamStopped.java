package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** The glasses stopped the stream, with the reason. */
public final class ControlStreamStopped extends GeneratedMessageLite<ControlStreamStopped, ControlStreamStopped.Builder> implements MessageLiteOrBuilder {
    private static final ControlStreamStopped DEFAULT_INSTANCE;
    private static volatile Parser<ControlStreamStopped> PARSER;
    private int reason_;

    private ControlStreamStopped() {
    }

    public int getReasonValue() {
        return this.reason_;
    }

    public StreamStoppedReason getReason() {
        StreamStoppedReason result = StreamStoppedReason.forNumber(this.reason_);
        return result == null ? StreamStoppedReason.UNRECOGNIZED : result;
    }

    public static ControlStreamStopped parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ControlStreamStopped parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ControlStreamStopped prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ControlStreamStopped getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ControlStreamStopped, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setReason(StreamStoppedReason value) {
            copyOnWrite();
            this.instance.reason_ = value.getNumber();
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ControlStreamStopped();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", new Object[]{"reason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ControlStreamStopped> parser = PARSER;
                if (parser == null) {
                    synchronized (ControlStreamStopped.class) {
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
        ControlStreamStopped defaultInstance = new ControlStreamStopped();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ControlStreamStopped.class, defaultInstance);
    }
}

package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** Telemetry the glasses report during a stream. */
public final class StreamTelemetryEvent extends GeneratedMessageLite<StreamTelemetryEvent, StreamTelemetryEvent.Builder> implements MessageLiteOrBuilder {
    private static final StreamTelemetryEvent DEFAULT_INSTANCE;
    private static volatile Parser<StreamTelemetryEvent> PARSER;
    private int eventType_;

    private StreamTelemetryEvent() {
    }

    public int getEventTypeValue() {
        return this.eventType_;
    }

    public StreamTelemetryEventType getEventType() {
        StreamTelemetryEventType result = StreamTelemetryEventType.forNumber(this.eventType_);
        return result == null ? StreamTelemetryEventType.UNRECOGNIZED : result;
    }

    public static StreamTelemetryEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StreamTelemetryEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StreamTelemetryEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StreamTelemetryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StreamTelemetryEvent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEventType(StreamTelemetryEventType value) {
            copyOnWrite();
            this.instance.eventType_ = value.getNumber();
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StreamTelemetryEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", new Object[]{"eventType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StreamTelemetryEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (StreamTelemetryEvent.class) {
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
        StreamTelemetryEvent defaultInstance = new StreamTelemetryEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StreamTelemetryEvent.class, defaultInstance);
    }
}

package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** A stream moment for the glasses to announce to the wearer. */
public final class StreamingLifecycleNotification extends GeneratedMessageLite<StreamingLifecycleNotification, StreamingLifecycleNotification.Builder> implements MessageLiteOrBuilder {
    private static final StreamingLifecycleNotification DEFAULT_INSTANCE;
    private static volatile Parser<StreamingLifecycleNotification> PARSER;
    private int event_;

    private StreamingLifecycleNotification() {
    }

    public int getEventValue() {
        return this.event_;
    }

    public StreamingLifecycleEvent getEvent() {
        StreamingLifecycleEvent result = StreamingLifecycleEvent.forNumber(this.event_);
        return result == null ? StreamingLifecycleEvent.UNRECOGNIZED : result;
    }

    public static StreamingLifecycleNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StreamingLifecycleNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StreamingLifecycleNotification prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StreamingLifecycleNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StreamingLifecycleNotification, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEvent(StreamingLifecycleEvent value) {
            copyOnWrite();
            this.instance.event_ = value.getNumber();
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StreamingLifecycleNotification();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", new Object[]{"event_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StreamingLifecycleNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (StreamingLifecycleNotification.class) {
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
        StreamingLifecycleNotification defaultInstance = new StreamingLifecycleNotification();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StreamingLifecycleNotification.class, defaultInstance);
    }
}

package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** When the glasses end a stream on their own: taken off, or inactive. */
public final class TimerSettings extends GeneratedMessageLite<TimerSettings, TimerSettings.Builder> implements MessageLiteOrBuilder {
    private static final TimerSettings DEFAULT_INSTANCE;
    private static volatile Parser<TimerSettings> PARSER;
    private int doffTimerSec_;
    private int inactivityTimerSec_;

    private TimerSettings() {
    }

    public int getDoffTimerSec() {
        return this.doffTimerSec_;
    }

    public int getInactivityTimerSec() {
        return this.inactivityTimerSec_;
    }

    public static TimerSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimerSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TimerSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TimerSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TimerSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setDoffTimerSec(int value) {
            copyOnWrite();
            this.instance.doffTimerSec_ = value;
            return this;
        }

        public Builder setInactivityTimerSec(int value) {
            copyOnWrite();
            this.instance.inactivityTimerSec_ = value;
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimerSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"doffTimerSec_", "inactivityTimerSec_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimerSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (TimerSettings.class) {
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
        TimerSettings defaultInstance = new TimerSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimerSettings.class, defaultInstance);
    }
}

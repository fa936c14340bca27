package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** Asks the glasses to start or stop the stream. */
public final class ControlStreamRequest extends GeneratedMessageLite<ControlStreamRequest, ControlStreamRequest.Builder> implements MessageLiteOrBuilder {
    private static final ControlStreamRequest DEFAULT_INSTANCE;
    private static volatile Parser<ControlStreamRequest> PARSER;
    private int nonce_;
    private int action_;

    private ControlStreamRequest() {
    }

    public int getNonce() {
        return this.nonce_;
    }

    public int getActionValue() {
        return this.action_;
    }

    public ControlStreamAction getAction() {
        ControlStreamAction result = ControlStreamAction.forNumber(this.action_);
        return result == null ? ControlStreamAction.UNRECOGNIZED : result;
    }

    public static ControlStreamRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ControlStreamRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ControlStreamRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ControlStreamRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ControlStreamRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setNonce(int value) {
            copyOnWrite();
            this.instance.nonce_ = value;
            return this;
        }

        public Builder setAction(ControlStreamAction value) {
            copyOnWrite();
            this.instance.action_ = value.getNumber();
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ControlStreamRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u000c", new Object[]{"nonce_", "action_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ControlStreamRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ControlStreamRequest.class) {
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
        ControlStreamRequest defaultInstance = new ControlStreamRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ControlStreamRequest.class, defaultInstance);
    }
}

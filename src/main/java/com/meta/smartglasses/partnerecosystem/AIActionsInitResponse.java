package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** The AI actions service's answer to an AIActionsInitRequest. */
public final class AIActionsInitResponse extends GeneratedMessageLite<AIActionsInitResponse, AIActionsInitResponse.Builder> implements MessageLiteOrBuilder {
    public static final int INITRESULT_FIELD_NUMBER = 1;
    private static final AIActionsInitResponse DEFAULT_INSTANCE;
    private static volatile Parser<AIActionsInitResponse> PARSER;
    private int initResult_;

    private AIActionsInitResponse() {
    }

    public enum InitResult implements Internal.EnumLite {
        SUCCESS(0),
        FAILURE(1),
        UNRECOGNIZED(-1);

        public static final int SUCCESS_VALUE = 0;
        public static final int FAILURE_VALUE = 1;
        private final int value;

        InitResult(int value) {
            this.value = value;
        }

        /** Null for a number with no constant here; getInitResult turns that into UNRECOGNIZED. */
        public static InitResult forNumber(int value) {
            switch (value) {
                case 0:
                    return SUCCESS;
                case 1:
                    return FAILURE;
                default:
                    return null;
            }
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public int getInitResultValue() {
        return this.initResult_;
    }

    public InitResult getInitResult() {
        InitResult result = InitResult.forNumber(this.initResult_);
        return result == null ? InitResult.UNRECOGNIZED : result;
    }

    public static AIActionsInitResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AIActionsInitResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AIActionsInitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AIActionsInitResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setInitResult(InitResult value) {
            copyOnWrite();
            this.instance.initResult_ = value.getNumber();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AIActionsInitResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"initResult_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AIActionsInitResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AIActionsInitResponse.class) {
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
        AIActionsInitResponse response = new AIActionsInitResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(AIActionsInitResponse.class, response);
    }
}

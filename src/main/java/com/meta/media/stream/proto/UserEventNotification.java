package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** A wearer's action on the glasses and what it asks of the phone. */
public final class UserEventNotification extends GeneratedMessageLite<UserEventNotification, UserEventNotification.Builder> implements MessageLiteOrBuilder {
    private static final UserEventNotification DEFAULT_INSTANCE;
    private static volatile Parser<UserEventNotification> PARSER;
    private int userEvent_;
    private int userEventAction_;

    private UserEventNotification() {
    }

    public int getUserEventValue() {
        return this.userEvent_;
    }

    public UserEventType getUserEvent() {
        UserEventType result = UserEventType.forNumber(this.userEvent_);
        return result == null ? UserEventType.UNRECOGNIZED : result;
    }

    public int getUserEventActionValue() {
        return this.userEventAction_;
    }

    public UserEventAction getUserEventAction() {
        UserEventAction result = UserEventAction.forNumber(this.userEventAction_);
        return result == null ? UserEventAction.UNRECOGNIZED : result;
    }

    public static UserEventNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserEventNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserEventNotification prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserEventNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserEventNotification, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUserEvent(UserEventType value) {
            copyOnWrite();
            this.instance.userEvent_ = value.getNumber();
            return this;
        }

        public Builder setUserEventAction(UserEventAction value) {
            copyOnWrite();
            this.instance.userEventAction_ = value.getNumber();
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserEventNotification();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u000c", new Object[]{"userEvent_", "userEventAction_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserEventNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (UserEventNotification.class) {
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
        UserEventNotification defaultInstance = new UserEventNotification();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserEventNotification.class, defaultInstance);
    }
}

package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MessageEnvelope extends
        GeneratedMessageLite<MessageEnvelope, MessageEnvelope.Builder> implements
        MessageEnvelopeOrBuilder {
    private MessageEnvelope() {
        buffer_ = com.google.protobuf.ByteString.EMPTY;
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    private int messageId_;

    @Override
    public int getMessageId() {
        return messageId_;
    }

    private void setMessageId(int value) {

        messageId_ = value;
    }

    private void clearMessageId() {

        messageId_ = 0;
    }

    public static final int MESSAGE_TYPE_FIELD_NUMBER = 2;
    private int messageType_;

    @Override
    public int getMessageTypeValue() {
        return messageType_;
    }

    private void setMessageTypeValue(int value) {
        messageType_ = value;
    }

    @Override
    public MsgType getMessageType() {
        MsgType result = MsgType.forNumber(messageType_);
        return result == null ? MsgType.UNRECOGNIZED : result;
    }

    private void setMessageType(MsgType value) {
        messageType_ = value.getNumber();
    }

    private void clearMessageType() {

        messageType_ = 0;
    }

    public static final int BUFFER_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString buffer_;

    @Override
    public com.google.protobuf.ByteString getBuffer() {
        return buffer_;
    }

    private void setBuffer(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        buffer_ = value;
    }

    private void clearBuffer() {

        buffer_ = getDefaultInstance().getBuffer();
    }


    public static MessageEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<MessageEnvelope> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageEnvelope();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are resolved reflectively by the lite runtime.
                Object[] objects = {"messageId_", "messageType_", "buffer_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0004\u0002\f\u0003\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MessageEnvelope> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MessageEnvelope>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<MessageEnvelope, Builder> implements
            MessageEnvelopeOrBuilder {
        // Construct using com.meta.assistant.MessageEnvelope.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getMessageId() {
            return instance.getMessageId();
        }

        public Builder setMessageId(int value) {
            copyOnWrite();
            instance.setMessageId(value);
            return this;
        }

        public Builder clearMessageId() {
            copyOnWrite();
            instance.clearMessageId();
            return this;
        }

        @Override
        public int getMessageTypeValue() {
            return instance.getMessageTypeValue();
        }

        public Builder setMessageTypeValue(int value) {
            copyOnWrite();
            instance.setMessageTypeValue(value);
            return this;
        }

        @Override
        public MsgType getMessageType() {
            return instance.getMessageType();
        }

        public Builder setMessageType(MsgType value) {
            copyOnWrite();
            instance.setMessageType(value);
            return this;
        }

        public Builder clearMessageType() {
            copyOnWrite();
            instance.clearMessageType();
            return this;
        }

        @Override
        public com.google.protobuf.ByteString getBuffer() {
            return instance.getBuffer();
        }

        public Builder setBuffer(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBuffer(value);
            return this;
        }

        public Builder clearBuffer() {
            copyOnWrite();
            instance.clearBuffer();
            return this;
        }
    }


    private static final MessageEnvelope DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageEnvelope();
        GeneratedMessageLite.registerDefaultInstance(MessageEnvelope.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<MessageEnvelope> PARSER;

    public static MessageEnvelope parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageEnvelope.Builder newBuilder() {
        return (MessageEnvelope.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageEnvelope.Builder newBuilder(MessageEnvelope prototype) {
        return (MessageEnvelope.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static MessageEnvelope parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageEnvelope parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageEnvelope parseDelimitedFrom(InputStream input) throws IOException {
        return
                parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MessageEnvelope parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
                parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageEnvelope parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageEnvelope parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageEnvelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MessageEnvelope parseFrom(InputStream input) throws IOException {
        return
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MessageEnvelope parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageEnvelope parseFrom(CodedInputStream input) throws IOException {
        return
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MessageEnvelope parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
                GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}

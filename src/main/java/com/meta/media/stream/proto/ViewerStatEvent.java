package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ViewerStatEvent extends GeneratedMessageLite<ViewerStatEvent, ViewerStatEvent.Builder> implements ViewerStatEventOrBuilder {
    public static final int NUM_VIEWERS_FIELD_NUMBER = 1;
    private static final ViewerStatEvent DEFAULT_INSTANCE;
    private static volatile Parser<ViewerStatEvent> PARSER;
    private int numViewers_;

    private ViewerStatEvent() {
    }

    private void clearNumViewers() {
        this.numViewers_ = 0;
    }

    public static ViewerStatEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ViewerStatEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ViewerStatEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ViewerStatEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ViewerStatEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ViewerStatEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ViewerStatEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ViewerStatEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ViewerStatEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ViewerStatEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ViewerStatEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ViewerStatEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ViewerStatEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ViewerStatEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ViewerStatEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNumViewers(int value) {
        this.numViewers_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ViewerStatEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                String[] strArr = {"numViewers_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ViewerStatEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ViewerStatEvent.class) {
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

    @Override // com.meta.media.stream.proto.ViewerStatEventOrBuilder
    public int getNumViewers() {
        return this.numViewers_;
    }

    static {
        ViewerStatEvent defaultInstance = new ViewerStatEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ViewerStatEvent.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ViewerStatEvent, Builder> implements ViewerStatEventOrBuilder {
        private Builder() {
            super(ViewerStatEvent.DEFAULT_INSTANCE);
        }

        public Builder clearNumViewers() {
            copyOnWrite();
            ((ViewerStatEvent) this.instance).clearNumViewers();
            return this;
        }

        @Override // com.meta.media.stream.proto.ViewerStatEventOrBuilder
        public int getNumViewers() {
            return this.instance.getNumViewers();
        }

        public Builder setNumViewers(int value) {
            copyOnWrite();
            ((ViewerStatEvent) this.instance).setNumViewers(value);
            return this;
        }
    }
}

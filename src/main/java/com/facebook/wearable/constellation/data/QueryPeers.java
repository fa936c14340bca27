package com.facebook.wearable.constellation.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QueryPeers extends GeneratedMessageLite<QueryPeers, QueryPeers.Builder> implements QueryPeersOrBuilder {
    private static final QueryPeers DEFAULT_INSTANCE = new QueryPeers();
    public static final int NONCE_FIELD_NUMBER = 1;
    private static volatile Parser<QueryPeers> PARSER;
    private int nonce_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QueryPeers, Builder> implements QueryPeersOrBuilder {
        private Builder() {
            super(QueryPeers.DEFAULT_INSTANCE);
        }

        public Builder clearNonce() {
            copyOnWrite();
            ((QueryPeers) this.instance).clearNonce();
            return this;
        }

        public int getNonce() {
            return ((QueryPeers) this.instance).getNonce();
        }

        public Builder setNonce(int value) {
            copyOnWrite();
            ((QueryPeers) this.instance).setNonce(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(QueryPeers.class, DEFAULT_INSTANCE);
    }

    private QueryPeers() {
    }

    private void clearNonce() {
        this.nonce_ = 0;
    }

    private void setNonce(int value) {
        this.nonce_ = value;
    }

    public int getNonce() {
        return this.nonce_;
    }

    public static QueryPeers parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (QueryPeers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryPeers parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryPeers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPeers parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (QueryPeers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryPeers parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryPeers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPeers parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (QueryPeers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryPeers parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryPeers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPeers parseFrom(InputStream input) throws IOException {
        return (QueryPeers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryPeers parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryPeers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryPeers parseDelimitedFrom(InputStream input) throws IOException {
        return (QueryPeers) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryPeers parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryPeers) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryPeers parseFrom(CodedInputStream input) throws IOException {
        return (QueryPeers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryPeers parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryPeers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(QueryPeers prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryPeers();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"nonce_"});
            case GET_PARSER:
                Parser<QueryPeers> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryPeers.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static QueryPeers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryPeers> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

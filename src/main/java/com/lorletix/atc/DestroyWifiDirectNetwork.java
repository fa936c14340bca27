package com.lorletix.atc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DestroyWifiDirectNetwork extends GeneratedMessageLite<DestroyWifiDirectNetwork, DestroyWifiDirectNetwork.Builder> implements DestroyWifiDirectNetworkOrBuilder {
    private static final DestroyWifiDirectNetwork DEFAULT_INSTANCE;
    private static volatile Parser<DestroyWifiDirectNetwork> PARSER;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DestroyWifiDirectNetwork, Builder> implements DestroyWifiDirectNetworkOrBuilder {
        private Builder() {
            super(DestroyWifiDirectNetwork.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new DestroyWifiDirectNetwork();
        GeneratedMessageLite.registerDefaultInstance(DestroyWifiDirectNetwork.class, DEFAULT_INSTANCE);
    }

    private DestroyWifiDirectNetwork() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DestroyWifiDirectNetwork prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DestroyWifiDirectNetwork parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DestroyWifiDirectNetwork parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DestroyWifiDirectNetwork parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DestroyWifiDirectNetwork parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DestroyWifiDirectNetwork parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DestroyWifiDirectNetwork parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DestroyWifiDirectNetwork parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DestroyWifiDirectNetwork parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DestroyWifiDirectNetwork parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DestroyWifiDirectNetwork parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DestroyWifiDirectNetwork parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DestroyWifiDirectNetwork parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DestroyWifiDirectNetwork getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DestroyWifiDirectNetwork> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DestroyWifiDirectNetwork();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DestroyWifiDirectNetwork> tmpPsr = PARSER;
                if (tmpPsr == null) {
                    synchronized (DestroyWifiDirectNetwork.class) {
                        tmpPsr = PARSER;
                        if (tmpPsr == null) {
                            tmpPsr = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPsr;
                        }
                    }
                }
                return tmpPsr;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

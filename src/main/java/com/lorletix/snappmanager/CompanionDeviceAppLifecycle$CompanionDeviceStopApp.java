package com.lorletix.snappmanager;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** Asks the app manager on the glasses to stop one of its apps. */
public final class CompanionDeviceAppLifecycle$CompanionDeviceStopApp extends GeneratedMessageLite<CompanionDeviceAppLifecycle$CompanionDeviceStopApp, CompanionDeviceAppLifecycle$CompanionDeviceStopApp.Builder> implements MessageLiteOrBuilder {
    private static final CompanionDeviceAppLifecycle$CompanionDeviceStopApp DEFAULT_INSTANCE;
    private static volatile Parser<CompanionDeviceAppLifecycle$CompanionDeviceStopApp> PARSER;
    private int appID_;

    private CompanionDeviceAppLifecycle$CompanionDeviceStopApp() {
    }

    public int getAppIDValue() {
        return this.appID_;
    }

    public CompanionDeviceAppIDOuterClass$CompanionDeviceAppID getAppID() {
        CompanionDeviceAppIDOuterClass$CompanionDeviceAppID result = CompanionDeviceAppIDOuterClass$CompanionDeviceAppID.forNumber(this.appID_);
        return result == null ? CompanionDeviceAppIDOuterClass$CompanionDeviceAppID.UNRECOGNIZED : result;
    }

    public static CompanionDeviceAppLifecycle$CompanionDeviceStopApp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceAppLifecycle$CompanionDeviceStopApp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CompanionDeviceAppLifecycle$CompanionDeviceStopApp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CompanionDeviceAppLifecycle$CompanionDeviceStopApp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CompanionDeviceAppLifecycle$CompanionDeviceStopApp, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAppID(CompanionDeviceAppIDOuterClass$CompanionDeviceAppID value) {
            copyOnWrite();
            this.instance.appID_ = value.getNumber();
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CompanionDeviceAppLifecycle$CompanionDeviceStopApp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000c", new Object[]{"appID_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CompanionDeviceAppLifecycle$CompanionDeviceStopApp> parser = PARSER;
                if (parser == null) {
                    synchronized (CompanionDeviceAppLifecycle$CompanionDeviceStopApp.class) {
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
        CompanionDeviceAppLifecycle$CompanionDeviceStopApp defaultInstance = new CompanionDeviceAppLifecycle$CompanionDeviceStopApp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CompanionDeviceAppLifecycle$CompanionDeviceStopApp.class, defaultInstance);
    }
}

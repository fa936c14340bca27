package com.lorletix.snappmanager;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * The glasses' state as the app manager reports it (CompanionDeviceMessageType
 * SEND_STATE_REGISTERED_SNAPPS): here the apps registered on the glasses.
 */
public final class DeviceStateOuterClass$DeviceState extends GeneratedMessageLite<DeviceStateOuterClass$DeviceState, DeviceStateOuterClass$DeviceState.Builder> implements MessageLiteOrBuilder {
    public static final int REGISTEREDSNAPPS_FIELD_NUMBER = 24;
    private static final DeviceStateOuterClass$DeviceState DEFAULT_INSTANCE;
    private static volatile Parser<DeviceStateOuterClass$DeviceState> PARSER;
    private Internal.ProtobufList<RegisteredSNApp> registeredSNApps_ = emptyProtobufList();

    private DeviceStateOuterClass$DeviceState() {
    }

    public List<RegisteredSNApp> getRegisteredSNAppsList() {
        return this.registeredSNApps_;
    }

    public int getRegisteredSNAppsCount() {
        return this.registeredSNApps_.size();
    }

    public RegisteredSNApp getRegisteredSNApps(int index) {
        return this.registeredSNApps_.get(index);
    }

    private void addRegisteredSNApps(RegisteredSNApp value) {
        value.getClass();
        if (!this.registeredSNApps_.isModifiable()) {
            this.registeredSNApps_ = GeneratedMessageLite.mutableCopy(this.registeredSNApps_);
        }
        this.registeredSNApps_.add(value);
    }

    public static DeviceStateOuterClass$DeviceState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceStateOuterClass$DeviceState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceStateOuterClass$DeviceState prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceStateOuterClass$DeviceState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceStateOuterClass$DeviceState, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<RegisteredSNApp> getRegisteredSNAppsList() {
            return Collections.unmodifiableList(this.instance.getRegisteredSNAppsList());
        }

        public Builder addRegisteredSNApps(RegisteredSNApp value) {
            copyOnWrite();
            this.instance.addRegisteredSNApps(value);
            return this;
        }
    }

    /** One app registered on the glasses. */
    public static final class RegisteredSNApp extends GeneratedMessageLite<RegisteredSNApp, RegisteredSNApp.Builder> implements MessageLiteOrBuilder {
        public static final int REGISTEREDSNAPP_FIELD_NUMBER = 1;
        private static final RegisteredSNApp DEFAULT_INSTANCE;
        private static volatile Parser<RegisteredSNApp> PARSER;
        private int registeredSNApp_;

        private RegisteredSNApp() {
        }

        public int getRegisteredSNAppValue() {
            return this.registeredSNApp_;
        }

        public CompanionDeviceAppIDOuterClass$CompanionDeviceAppID getRegisteredSNApp() {
            CompanionDeviceAppIDOuterClass$CompanionDeviceAppID app = CompanionDeviceAppIDOuterClass$CompanionDeviceAppID.forNumber(this.registeredSNApp_);
            return app == null ? CompanionDeviceAppIDOuterClass$CompanionDeviceAppID.UNRECOGNIZED : app;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static RegisteredSNApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RegisteredSNApp, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setRegisteredSNApp(CompanionDeviceAppIDOuterClass$CompanionDeviceAppID value) {
                copyOnWrite();
                this.instance.registeredSNApp_ = value.getNumber();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RegisteredSNApp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"registeredSNApp_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RegisteredSNApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (RegisteredSNApp.class) {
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
            RegisteredSNApp app = new RegisteredSNApp();
            DEFAULT_INSTANCE = app;
            GeneratedMessageLite.registerDefaultInstance(RegisteredSNApp.class, app);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceStateOuterClass$DeviceState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"registeredSNApps_", RegisteredSNApp.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0018\u0018\u0001\u0000\u0001\u0000\u0018\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeviceStateOuterClass$DeviceState> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceStateOuterClass$DeviceState.class) {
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
        DeviceStateOuterClass$DeviceState state = new DeviceStateOuterClass$DeviceState();
        DEFAULT_INSTANCE = state;
        GeneratedMessageLite.registerDefaultInstance(DeviceStateOuterClass$DeviceState.class, state);
    }
}

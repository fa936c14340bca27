package com.lorletix.snappmanager;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceStateOuterClass$DebugFlags extends GeneratedMessageLite<DeviceStateOuterClass$DebugFlags, DeviceStateOuterClass$DebugFlags.Builder> implements DeviceStateOuterClass$DebugFlagsOrBuilder {
    public static final int DEVELOPER_MODE_ON_FIELD_NUMBER = 1;
    public static final int FLAGS_FIELD_NUMBER = 2;
    private static final DeviceStateOuterClass$DebugFlags DEFAULT_INSTANCE;
    private static volatile Parser<DeviceStateOuterClass$DebugFlags> PARSER;
    private boolean developerModeOn_;
    private int flags_;

    private DeviceStateOuterClass$DebugFlags() {
    }

    public enum Flags implements Internal.EnumLite {
        NO_FLAGS(0),
        DEEP_SLEEP_DISABLED(1),
        MOUNT_EVENTS_DISABLED(2),
        UNRECOGNIZED(-1);
        
        public static final int DEEP_SLEEP_DISABLED_VALUE = 1;
        public static final int MOUNT_EVENTS_DISABLED_VALUE = 2;
        public static final int NO_FLAGS_VALUE = 0;
        private static final Internal.EnumLiteMap<Flags> internalValueMap = new Internal.EnumLiteMap<Flags>() {
            @Override
            public Flags findValueByNumber(int number) {
                return Flags.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Flags valueOf(int value2) {
            return forNumber(value2);
        }

        public static Flags forNumber(int value2) {
            if (value2 == 0) {
                return NO_FLAGS;
            }
            if (value2 == 1) {
                return DEEP_SLEEP_DISABLED;
            }
            if (value2 != 2) {
                return null;
            }
            return MOUNT_EVENTS_DISABLED;
        }

        public static Internal.EnumLiteMap<Flags> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return FlagsVerifier.INSTANCE;
        }

        Flags(int value2) {
            this.value = value2;
        }

        private static final class FlagsVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new FlagsVerifier();

            private FlagsVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return Flags.forNumber(number) != null;
            }
        }
    }

    @Override
    public boolean getDeveloperModeOn() {
        return this.developerModeOn_;
    }

    private void setDeveloperModeOn(boolean value) {
        this.developerModeOn_ = value;
    }

    private void clearDeveloperModeOn() {
        this.developerModeOn_ = false;
    }

    @Override
    public int getFlagsValue() {
        return this.flags_;
    }

    @Override
    public Flags getFlags() {
        Flags result = Flags.forNumber(this.flags_);
        return result == null ? Flags.UNRECOGNIZED : result;
    }

    private void setFlags(Flags value) {
        this.flags_ = value.getNumber();
    }

    private void setFlagsValue(int value) {
        this.flags_ = value;
    }

    private void clearFlags() {
        this.flags_ = 0;
    }

    public static DeviceStateOuterClass$DebugFlags parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceStateOuterClass$DebugFlags parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceStateOuterClass$DebugFlags parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceStateOuterClass$DebugFlags parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceStateOuterClass$DebugFlags parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceStateOuterClass$DebugFlags parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceStateOuterClass$DebugFlags parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceStateOuterClass$DebugFlags parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceStateOuterClass$DebugFlags parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceStateOuterClass$DebugFlags parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceStateOuterClass$DebugFlags parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceStateOuterClass$DebugFlags parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceStateOuterClass$DebugFlags prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceStateOuterClass$DebugFlags, Builder> implements DeviceStateOuterClass$DebugFlagsOrBuilder {
        private Builder() {
            super(DeviceStateOuterClass$DebugFlags.DEFAULT_INSTANCE);
        }

        @Override
        public boolean getDeveloperModeOn() {
            return this.instance.getDeveloperModeOn();
        }

        public Builder setDeveloperModeOn(boolean value) {
            copyOnWrite();
            ((DeviceStateOuterClass$DebugFlags) this.instance).setDeveloperModeOn(value);
            return this;
        }

        public Builder clearDeveloperModeOn() {
            copyOnWrite();
            ((DeviceStateOuterClass$DebugFlags) this.instance).clearDeveloperModeOn();
            return this;
        }

        @Override
        public int getFlagsValue() {
            return this.instance.getFlagsValue();
        }

        @Override
        public Flags getFlags() {
            return this.instance.getFlags();
        }

        public Builder setFlagsValue(int value) {
            copyOnWrite();
            ((DeviceStateOuterClass$DebugFlags) this.instance).setFlagsValue(value);
            return this;
        }

        public Builder setFlags(Flags value) {
            copyOnWrite();
            ((DeviceStateOuterClass$DebugFlags) this.instance).setFlags(value);
            return this;
        }

        public Builder clearFlags() {
            copyOnWrite();
            ((DeviceStateOuterClass$DebugFlags) this.instance).clearFlags();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceStateOuterClass$DebugFlags();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"developerModeOn_", "flags_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking
                Parser<DeviceStateOuterClass$DebugFlags> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceStateOuterClass$DebugFlags.class) {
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
        DeviceStateOuterClass$DebugFlags defaultInstance = new DeviceStateOuterClass$DebugFlags();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeviceStateOuterClass$DebugFlags.class, defaultInstance);
    }

    public static DeviceStateOuterClass$DebugFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceStateOuterClass$DebugFlags> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

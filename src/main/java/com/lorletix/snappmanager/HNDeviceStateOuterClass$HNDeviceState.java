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

public final class HNDeviceStateOuterClass$HNDeviceState extends GeneratedMessageLite<HNDeviceStateOuterClass$HNDeviceState, HNDeviceStateOuterClass$HNDeviceState.Builder> implements HNDeviceStateOuterClass$HNDeviceStateOrBuilder {
    public static final int DEVICELOCKSTATE_FIELD_NUMBER = 2;
    private static final HNDeviceStateOuterClass$HNDeviceState DEFAULT_INSTANCE;
    private static volatile Parser<HNDeviceStateOuterClass$HNDeviceState> PARSER;
    public static final int STATE_COMMON_FIELD_NUMBER = 1;
    private int deviceLockState_;
    private DeviceStateOuterClass$DeviceState stateCommon_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HNDeviceStateOuterClass$HNDeviceState, Builder> implements HNDeviceStateOuterClass$HNDeviceStateOrBuilder {
        private Builder() {
            super(HNDeviceStateOuterClass$HNDeviceState.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasStateCommon() {
            return this.instance.hasStateCommon();
        }

        @Override
        public DeviceStateOuterClass$DeviceState getStateCommon() {
            return this.instance.getStateCommon();
        }

        public Builder setStateCommon(DeviceStateOuterClass$DeviceState value) {
            copyOnWrite();
            ((HNDeviceStateOuterClass$HNDeviceState) this.instance).setStateCommon(value);
            return this;
        }

        public Builder setStateCommon(com.lorletix.snappmanager.DeviceStateOuterClass$DeviceState.Builder builderForValue) {
            copyOnWrite();
            ((HNDeviceStateOuterClass$HNDeviceState) this.instance).setStateCommon(builderForValue.build());
            return this;
        }

        public Builder mergeStateCommon(DeviceStateOuterClass$DeviceState value) {
            copyOnWrite();
            ((HNDeviceStateOuterClass$HNDeviceState) this.instance).mergeStateCommon(value);
            return this;
        }

        public Builder clearStateCommon() {
            copyOnWrite();
            ((HNDeviceStateOuterClass$HNDeviceState) this.instance).clearStateCommon();
            return this;
        }

        @Override
        public int getDeviceLockStateValue() {
            return this.instance.getDeviceLockStateValue();
        }

        public Builder setDeviceLockStateValue(int value) {
            copyOnWrite();
            ((HNDeviceStateOuterClass$HNDeviceState) this.instance).setDeviceLockStateValue(value);
            return this;
        }

        @Override
        public DeviceLockState getDeviceLockState() {
            return this.instance.getDeviceLockState();
        }

        public Builder setDeviceLockState(DeviceLockState value) {
            copyOnWrite();
            ((HNDeviceStateOuterClass$HNDeviceState) this.instance).setDeviceLockState(value);
            return this;
        }

        public Builder clearDeviceLockState() {
            copyOnWrite();
            ((HNDeviceStateOuterClass$HNDeviceState) this.instance).clearDeviceLockState();
            return this;
        }
    }

    public enum DeviceLockState implements Internal.EnumLite {
        NO_LOCK(0),
        LOCKED(1),
        UNLOCKED(2),
        UNRECOGNIZED(-1);
        
        public static final int LOCKED_VALUE = 1;
        public static final int NO_LOCK_VALUE = 0;
        public static final int UNLOCKED_VALUE = 2;
        private static final Internal.EnumLiteMap<DeviceLockState> internalValueMap = new Internal.EnumLiteMap<DeviceLockState>() {
            @Override
            public DeviceLockState findValueByNumber(int number) {
                return DeviceLockState.forNumber(number);
            }
        };
        private final int value;

        private static final class DeviceLockStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new DeviceLockStateVerifier();

            private DeviceLockStateVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return DeviceLockState.forNumber(number) != null;
            }
        }

        @Deprecated
        public static DeviceLockState valueOf(int value) {
            return forNumber(value);
        }

        public static DeviceLockState forNumber(int value) {
            if (value == 0) {
                return NO_LOCK;
            }
            if (value == 1) {
                return LOCKED;
            }
            if (value != 2) {
                return null;
            }
            return UNLOCKED;
        }

        public static Internal.EnumLiteMap<DeviceLockState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return DeviceLockStateVerifier.INSTANCE;
        }

        private DeviceLockState(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    private HNDeviceStateOuterClass$HNDeviceState() {
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HNDeviceStateOuterClass$HNDeviceState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HNDeviceStateOuterClass$HNDeviceState prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setStateCommon(DeviceStateOuterClass$DeviceState value) {
        if (value != null) {
            this.stateCommon_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeStateCommon(DeviceStateOuterClass$DeviceState value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.stateCommon_ == null || this.stateCommon_ == DeviceStateOuterClass$DeviceState.getDefaultInstance()) {
            this.stateCommon_ = value;
        } else {
            this.stateCommon_ = DeviceStateOuterClass$DeviceState.newBuilder(this.stateCommon_).mergeFrom(value).buildPartial();
        }
    }

    private void clearStateCommon() {
        this.stateCommon_ = null;
    }

    private void setDeviceLockStateValue(int value) {
        this.deviceLockState_ = value;
    }

    private void setDeviceLockState(DeviceLockState value) {
        this.deviceLockState_ = value.getNumber();
    }

    private void clearDeviceLockState() {
        this.deviceLockState_ = 0;
    }

    @Override
    public boolean hasStateCommon() {
        return this.stateCommon_ != null;
    }

    @Override
    public DeviceStateOuterClass$DeviceState getStateCommon() {
        if (this.stateCommon_ == null) {
            return DeviceStateOuterClass$DeviceState.getDefaultInstance();
        }
        return this.stateCommon_;
    }

    @Override
    public int getDeviceLockStateValue() {
        return this.deviceLockState_;
    }

    @Override
    public DeviceLockState getDeviceLockState() {
        DeviceLockState result = DeviceLockState.forNumber(this.deviceLockState_);
        if (result == null) {
            return DeviceLockState.UNRECOGNIZED;
        }
        return result;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<HNDeviceStateOuterClass$HNDeviceState> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HNDeviceStateOuterClass$HNDeviceState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f", new Object[]{"stateCommon_", "deviceLockState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (HNDeviceStateOuterClass$HNDeviceState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static HNDeviceStateOuterClass$HNDeviceState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HNDeviceStateOuterClass$HNDeviceState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        HNDeviceStateOuterClass$HNDeviceState defaultInstance = new HNDeviceStateOuterClass$HNDeviceState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(HNDeviceStateOuterClass$HNDeviceState.class, defaultInstance);
    }
}

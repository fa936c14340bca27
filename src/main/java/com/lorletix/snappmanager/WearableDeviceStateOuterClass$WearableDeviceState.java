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

public final class WearableDeviceStateOuterClass$WearableDeviceState
        extends GeneratedMessageLite<WearableDeviceStateOuterClass$WearableDeviceState, WearableDeviceStateOuterClass$WearableDeviceState.Builder>
        implements WearableDeviceStateOuterClass$WearableDeviceStateOrBuilder {
    public static final int DEVICELOCKSTATE_FIELD_NUMBER = 2;
    private static final WearableDeviceStateOuterClass$WearableDeviceState DEFAULT_INSTANCE;
    private static volatile Parser<WearableDeviceStateOuterClass$WearableDeviceState> PARSER;
    public static final int WORNSTATE_FIELD_NUMBER = 1;
    private int deviceLockState_;
    private int wornState_;

    public enum DeviceLockState implements Internal.EnumLite {
        UNKNOWN_DEVICELOCK_STATE(0),
        LOCKED(1),
        UNLOCKED(2),
        UNRECOGNIZED(-1);

        public static final int LOCKED_VALUE = 1;
        public static final int UNKNOWN_DEVICELOCK_STATE_VALUE = 0;
        public static final int UNLOCKED_VALUE = 2;
        private static final Internal.EnumLiteMap<DeviceLockState> internalValueMap = new Internal.EnumLiteMap<DeviceLockState>() {
            public DeviceLockState findValueByNumber(int i) {
                return DeviceLockState.forNumber(i);
            }
        };
        private final int value;

        private static final class DeviceLockStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new DeviceLockStateVerifier();

            private DeviceLockStateVerifier() {
            }

            public boolean isInRange(int i) {
                return DeviceLockState.forNumber(i) != null;
            }
        }

        @Deprecated
        public static DeviceLockState valueOf(int i) {
            return forNumber(i);
        }

        private DeviceLockState(int i) {
            this.value = i;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static DeviceLockState forNumber(int i) {
            if (i == 0) {
                return UNKNOWN_DEVICELOCK_STATE;
            }
            if (i == 1) {
                return LOCKED;
            }
            if (i != 2) {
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
    }

    public enum WornState implements Internal.EnumLite {
        UNKNOWN_WORN_STATE(0),
        ON(1),
        OFF(2),
        UNRECOGNIZED(-1);

        public static final int OFF_VALUE = 2;
        public static final int ON_VALUE = 1;
        public static final int UNKNOWN_WORN_STATE_VALUE = 0;
        private static final Internal.EnumLiteMap<WornState> internalValueMap = new Internal.EnumLiteMap<WornState>() {
            public WornState findValueByNumber(int i) {
                return WornState.forNumber(i);
            }
        };
        private final int value;

        private static final class WornStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new WornStateVerifier();

            private WornStateVerifier() {
            }

            public boolean isInRange(int i) {
                return WornState.forNumber(i) != null;
            }
        }

        @Deprecated
        public static WornState valueOf(int i) {
            return forNumber(i);
        }

        private WornState(int i) {
            this.value = i;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static WornState forNumber(int i) {
            if (i == 0) {
                return UNKNOWN_WORN_STATE;
            }
            if (i == 1) {
                return ON;
            }
            if (i != 2) {
                return null;
            }
            return OFF;
        }

        public static Internal.EnumLiteMap<WornState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return WornStateVerifier.INSTANCE;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<WearableDeviceStateOuterClass$WearableDeviceState, Builder> implements WearableDeviceStateOuterClass$WearableDeviceStateOrBuilder {
        private Builder() {
            super(WearableDeviceStateOuterClass$WearableDeviceState.DEFAULT_INSTANCE);
        }

        public int getWornStateValue() {
            return ((WearableDeviceStateOuterClass$WearableDeviceState) this.instance).getWornStateValue();
        }

        public Builder setWornStateValue(int i) {
            copyOnWrite();
            ((WearableDeviceStateOuterClass$WearableDeviceState) this.instance).setWornStateValue(i);
            return this;
        }

        public WornState getWornState() {
            return ((WearableDeviceStateOuterClass$WearableDeviceState) this.instance).getWornState();
        }

        public Builder setWornState(WornState wornState) {
            copyOnWrite();
            ((WearableDeviceStateOuterClass$WearableDeviceState) this.instance).setWornState(wornState);
            return this;
        }

        public Builder clearWornState() {
            copyOnWrite();
            ((WearableDeviceStateOuterClass$WearableDeviceState) this.instance).clearWornState();
            return this;
        }

        public int getDeviceLockStateValue() {
            return ((WearableDeviceStateOuterClass$WearableDeviceState) this.instance).getDeviceLockStateValue();
        }

        public Builder setDeviceLockStateValue(int i) {
            copyOnWrite();
            ((WearableDeviceStateOuterClass$WearableDeviceState) this.instance).setDeviceLockStateValue(i);
            return this;
        }

        public DeviceLockState getDeviceLockState() {
            return ((WearableDeviceStateOuterClass$WearableDeviceState) this.instance).getDeviceLockState();
        }

        public Builder setDeviceLockState(DeviceLockState deviceLockState) {
            copyOnWrite();
            ((WearableDeviceStateOuterClass$WearableDeviceState) this.instance).setDeviceLockState(deviceLockState);
            return this;
        }

        public Builder clearDeviceLockState() {
            copyOnWrite();
            ((WearableDeviceStateOuterClass$WearableDeviceState) this.instance).clearDeviceLockState();
            return this;
        }
    }

    private WearableDeviceStateOuterClass$WearableDeviceState() {
    }

    private void clearDeviceLockState() {
        this.deviceLockState_ = 0;
    }

    private void clearWornState() {
        this.wornState_ = 0;
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WearableDeviceStateOuterClass$WearableDeviceState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WearableDeviceStateOuterClass$WearableDeviceState wearableDeviceStateOuterClass$WearableDeviceState) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(wearableDeviceStateOuterClass$WearableDeviceState);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseFrom(InputStream inputStream) throws IOException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WearableDeviceStateOuterClass$WearableDeviceState parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WearableDeviceStateOuterClass$WearableDeviceState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void setDeviceLockState(DeviceLockState deviceLockState) {
        this.deviceLockState_ = deviceLockState.getNumber();
    }

    private void setDeviceLockStateValue(int i) {
        this.deviceLockState_ = i;
    }

    private void setWornState(WornState wornState) {
        this.wornState_ = wornState.getNumber();
    }

    private void setWornStateValue(int i) {
        this.wornState_ = i;
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WearableDeviceStateOuterClass$WearableDeviceState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"wornState_", "deviceLockState_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (WearableDeviceStateOuterClass$WearableDeviceState.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getWornStateValue() {
        return this.wornState_;
    }

    public WornState getWornState() {
        WornState forNumber = WornState.forNumber(this.wornState_);
        return forNumber == null ? WornState.UNRECOGNIZED : forNumber;
    }

    public int getDeviceLockStateValue() {
        return this.deviceLockState_;
    }

    public DeviceLockState getDeviceLockState() {
        DeviceLockState forNumber = DeviceLockState.forNumber(this.deviceLockState_);
        return forNumber == null ? DeviceLockState.UNRECOGNIZED : forNumber;
    }

    static {
        WearableDeviceStateOuterClass$WearableDeviceState wearableDeviceStateOuterClass$WearableDeviceState = new WearableDeviceStateOuterClass$WearableDeviceState();
        DEFAULT_INSTANCE = wearableDeviceStateOuterClass$WearableDeviceState;
        GeneratedMessageLite.registerDefaultInstance(WearableDeviceStateOuterClass$WearableDeviceState.class, wearableDeviceStateOuterClass$WearableDeviceState);
    }
}

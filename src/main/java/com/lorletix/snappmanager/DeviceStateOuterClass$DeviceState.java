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
 * SEND_STATE_REGISTERED_SNAPPS): battery, thermal, mount, capture button, hinge, touch pad and the
 * apps registered on the glasses.
 */
public final class DeviceStateOuterClass$DeviceState extends GeneratedMessageLite<DeviceStateOuterClass$DeviceState, DeviceStateOuterClass$DeviceState.Builder> implements MessageLiteOrBuilder {
    public static final int REGISTEREDSNAPPS_FIELD_NUMBER = 23;
    private static final DeviceStateOuterClass$DeviceState DEFAULT_INSTANCE;
    private static volatile Parser<DeviceStateOuterClass$DeviceState> PARSER;
    private BatteryState battery_;
    private ThermalState thermal_;
    private int mount_;
    private int captureButton_;
    private int hinge_;
    private int captouchState_;
    private Internal.ProtobufList<RegisteredSNApp> registeredSNApps_ = emptyProtobufList();

    private DeviceStateOuterClass$DeviceState() {
    }

    public enum HingeState implements Internal.EnumLite {
        UNKNOWN(0),
        OPEN(1),
        CLOSED(2),
        UNRECOGNIZED(-1);

        private final int value;

        HingeState(int value) {
            this.value = value;
        }

        /** Null for a number with no constant here. */
        public static HingeState forNumber(int value) {
            return value >= 0 && value < 3 ? values()[value] : null;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum MountState implements Internal.EnumLite {
        NONE(0),
        DON(1),
        DOFF(2),
        UNRECOGNIZED(-1);

        private final int value;

        MountState(int value) {
            this.value = value;
        }

        /** Null for a number with no constant here. */
        public static MountState forNumber(int value) {
            return value >= 0 && value < 3 ? values()[value] : null;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum CaptureButtonState implements Internal.EnumLite {
        UNKNOWN_CAPTURE_BUTTON_STATE(0),
        RELEASED(1),
        PRESSED(2),
        UNRECOGNIZED(-1);

        private final int value;

        CaptureButtonState(int value) {
            this.value = value;
        }

        /** Null for a number with no constant here. */
        public static CaptureButtonState forNumber(int value) {
            return value >= 0 && value < 3 ? values()[value] : null;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum CaptouchState implements Internal.EnumLite {
        UNKNOWN_CAPTOUCH_STATE(0),
        SINGLE_TAP(1),
        DOUBLE_TAP(2),
        TAP_HOLD(3),
        SWIPE_BACKWARD(4),
        SWIPE_FORWARD(5),
        SLIDE_BACKWARD(6),
        SLIDE_FORWARD(7),
        TRIPLE_TAP(8),
        PRESENSE_TOUCHED(9),
        PRESENSE_CLEAR(10),
        PALM_TAP(11),
        PALM_HOLD(12),
        UNRECOGNIZED(-1);

        private final int value;

        CaptouchState(int value) {
            this.value = value;
        }

        /** Null for a number with no constant here. */
        public static CaptouchState forNumber(int value) {
            return value >= 0 && value < 13 ? values()[value] : null;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum BatteryHealthState implements Internal.EnumLite {
        UNKNOWN_BATTERY_HEALTH_STATE(0),
        NORMAL(1),
        WARNING(2),
        CRITICAL(3),
        SHUTDOWN(4),
        EMERGENCY_SHUTDOWN(5),
        UNRECOGNIZED(-1);

        private final int value;

        BatteryHealthState(int value) {
            this.value = value;
        }

        /** Null for a number with no constant here. */
        public static BatteryHealthState forNumber(int value) {
            return value >= 0 && value < 6 ? values()[value] : null;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public enum ThermalHealthState implements Internal.EnumLite {
        UNKNOWN_THERMAL_STATE(0),
        NORMAL(1),
        WARM(2),
        HOT(3),
        CRITICAL(4),
        UNRECOGNIZED(-1);

        private final int value;

        ThermalHealthState(int value) {
            this.value = value;
        }

        /** Null for a number with no constant here. */
        public static ThermalHealthState forNumber(int value) {
            return value >= 0 && value < 5 ? values()[value] : null;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }


    /** Battery level, charging and health. */
    public static final class BatteryState extends GeneratedMessageLite<BatteryState, BatteryState.Builder> implements MessageLiteOrBuilder {
        private static final BatteryState DEFAULT_INSTANCE;
        private static volatile Parser<BatteryState> PARSER;
        private int level_;
        private int charge_;
        private int health_;

        private BatteryState() {
        }

        public enum ChargingState implements Internal.EnumLite {
            NO_DATA(0),
            NOT_CHARGING(1),
            CHARGING(2),
            CHARGING_LOW(3),
            CHARGING_FULL(4),
            UNRECOGNIZED(-1);

            private final int value;

            ChargingState(int value) {
                this.value = value;
            }

            /** Null for a number with no constant here. */
            public static ChargingState forNumber(int value) {
                return value >= 0 && value < 5 ? values()[value] : null;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
        }

        public int getLevel() {
            return this.level_;
        }

        public int getChargeValue() {
            return this.charge_;
        }

        public ChargingState getCharge() {
            ChargingState result = ChargingState.forNumber(this.charge_);
            return result == null ? ChargingState.UNRECOGNIZED : result;
        }

        public int getHealthValue() {
            return this.health_;
        }

        public BatteryHealthState getHealth() {
            BatteryHealthState result = BatteryHealthState.forNumber(this.health_);
            return result == null ? BatteryHealthState.UNRECOGNIZED : result;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static BatteryState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BatteryState, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setLevel(int value) {
                copyOnWrite();
                this.instance.level_ = value;
                return this;
            }

            public Builder setCharge(ChargingState value) {
                copyOnWrite();
                this.instance.charge_ = value.getNumber();
                return this;
            }

            public Builder setHealth(BatteryHealthState value) {
                copyOnWrite();
                this.instance.health_ = value.getNumber();
                return this;
            }

        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BatteryState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u000c\u0003\u000c", new Object[]{"level_", "charge_", "health_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BatteryState> parser = PARSER;
                    if (parser == null) {
                        synchronized (BatteryState.class) {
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
            BatteryState defaultInstance = new BatteryState();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(BatteryState.class, defaultInstance);
        }

    }

    /** Temperature and thermal health. */
    public static final class ThermalState extends GeneratedMessageLite<ThermalState, ThermalState.Builder> implements MessageLiteOrBuilder {
        private static final ThermalState DEFAULT_INSTANCE;
        private static volatile Parser<ThermalState> PARSER;
        private int temperature_;
        private int health_;

        private ThermalState() {
        }


        public int getTemperature() {
            return this.temperature_;
        }

        public int getHealthValue() {
            return this.health_;
        }

        public ThermalHealthState getHealth() {
            ThermalHealthState result = ThermalHealthState.forNumber(this.health_);
            return result == null ? ThermalHealthState.UNRECOGNIZED : result;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static ThermalState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ThermalState, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setTemperature(int value) {
                copyOnWrite();
                this.instance.temperature_ = value;
                return this;
            }

            public Builder setHealth(ThermalHealthState value) {
                copyOnWrite();
                this.instance.health_ = value.getNumber();
                return this;
            }

        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ThermalState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u000c", new Object[]{"temperature_", "health_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ThermalState> parser = PARSER;
                    if (parser == null) {
                        synchronized (ThermalState.class) {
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
            ThermalState defaultInstance = new ThermalState();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ThermalState.class, defaultInstance);
        }

    }

    public boolean hasBattery() {
        return this.battery_ != null;
    }

    public BatteryState getBattery() {
        return this.battery_ == null ? BatteryState.getDefaultInstance() : this.battery_;
    }

    public boolean hasThermal() {
        return this.thermal_ != null;
    }

    public ThermalState getThermal() {
        return this.thermal_ == null ? ThermalState.getDefaultInstance() : this.thermal_;
    }

    public int getMountValue() {
        return this.mount_;
    }

    public MountState getMount() {
        MountState result = MountState.forNumber(this.mount_);
        return result == null ? MountState.UNRECOGNIZED : result;
    }

    public int getCaptureButtonValue() {
        return this.captureButton_;
    }

    public CaptureButtonState getCaptureButton() {
        CaptureButtonState result = CaptureButtonState.forNumber(this.captureButton_);
        return result == null ? CaptureButtonState.UNRECOGNIZED : result;
    }

    public int getHingeValue() {
        return this.hinge_;
    }

    public HingeState getHinge() {
        HingeState result = HingeState.forNumber(this.hinge_);
        return result == null ? HingeState.UNRECOGNIZED : result;
    }

    public int getCaptouchStateValue() {
        return this.captouchState_;
    }

    public CaptouchState getCaptouchState() {
        CaptouchState result = CaptouchState.forNumber(this.captouchState_);
        return result == null ? CaptouchState.UNRECOGNIZED : result;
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

        public Builder setBattery(BatteryState value) {
            copyOnWrite();
            value.getClass();
            this.instance.battery_ = value;
            return this;
        }
        public Builder setThermal(ThermalState value) {
            copyOnWrite();
            value.getClass();
            this.instance.thermal_ = value;
            return this;
        }
        public Builder setMount(MountState value) {
            copyOnWrite();
            this.instance.mount_ = value.getNumber();
            return this;
        }
        public Builder setCaptureButton(CaptureButtonState value) {
            copyOnWrite();
            this.instance.captureButton_ = value.getNumber();
            return this;
        }
        public Builder setHinge(HingeState value) {
            copyOnWrite();
            this.instance.hinge_ = value.getNumber();
            return this;
        }
        public Builder setCaptouchState(CaptouchState value) {
            copyOnWrite();
            this.instance.captouchState_ = value.getNumber();
            return this;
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
                Object[] objects = {"battery_", "thermal_", "mount_", "captureButton_", "hinge_", "registeredSNApps_", RegisteredSNApp.class, "captouchState_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0007\u001c\u0007\u0000\u0001\u0000\u0007\u0009\u0008\u0009\u0009\u000c\u000b\u000c\u0010\u000c\u0017\u001b\u001c\u000c", objects);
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

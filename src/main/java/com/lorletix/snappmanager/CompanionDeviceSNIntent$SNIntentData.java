package com.lorletix.snappmanager;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CompanionDeviceSNIntent$SNIntentData extends GeneratedMessageLite<CompanionDeviceSNIntent$SNIntentData, CompanionDeviceSNIntent$SNIntentData.Builder> implements CompanionDeviceSNIntent$SNIntentDataOrBuilder {
    public static final int B_FIELD_NUMBER = 2;
    private static final CompanionDeviceSNIntent$SNIntentData DEFAULT_INSTANCE;
    public static final int D_FIELD_NUMBER = 4;
    public static final int I_FIELD_NUMBER = 3;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<CompanionDeviceSNIntent$SNIntentData> PARSER;
    public static final int S_FIELD_NUMBER = 5;
    private ByteString key_ = ByteString.EMPTY;
    private int valueCase_ = 0;
    private Object value_;

    public enum ValueCase {
        B(2),
        I(3),
        D(4),
        S(5),
        VALUE_NOT_SET(0);
        
        private final int value;

        ValueCase(int value) {
            this.value = value;
        }

        public static ValueCase forNumber(int number) {
            if (number == 0) {
                return VALUE_NOT_SET;
            }
            if (number == 2) {
                return B;
            }
            if (number == 3) {
                return I;
            }
            if (number == 4) {
                return D;
            }
            if (number != 5) {
                return null;
            }
            return S;
        }
    }

    private CompanionDeviceSNIntent$SNIntentData() {
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
    public ByteString getKey() {
        return this.key_;
    }

    private void setKey(ByteString value) {
        value.getClass();
        this.key_ = value;
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
    public ValueCase getValueCase() {
        return ValueCase.forNumber(this.valueCase_);
    }

    private void clearValue() {
        this.valueCase_ = 0;
        this.value_ = null;
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
    public boolean hasB() {
        return this.valueCase_ == 2;
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
    public boolean getB() {
        if (this.valueCase_ == 2) {
            return ((Boolean) this.value_).booleanValue();
        }
        return false;
    }

    private void setB(boolean value) {
        this.valueCase_ = 2;
        this.value_ = Boolean.valueOf(value);
    }

    private void clearB() {
        if (this.valueCase_ == 2) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
    public boolean hasI() {
        return this.valueCase_ == 3;
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
    public int getI() {
        if (this.valueCase_ == 3) {
            return ((Integer) this.value_).intValue();
        }
        return 0;
    }

    private void setI(int value) {
        this.valueCase_ = 3;
        this.value_ = Integer.valueOf(value);
    }

    private void clearI() {
        if (this.valueCase_ == 3) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
    public boolean hasD() {
        return this.valueCase_ == 4;
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
    public double getD() {
        if (this.valueCase_ == 4) {
            return ((Double) this.value_).doubleValue();
        }
        return 0.0d;
    }

    private void setD(double value) {
        this.valueCase_ = 4;
        this.value_ = Double.valueOf(value);
    }

    private void clearD() {
        if (this.valueCase_ == 4) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
    public boolean hasS() {
        return this.valueCase_ == 5;
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
    public ByteString getS() {
        if (this.valueCase_ == 5) {
            return (ByteString) this.value_;
        }
        return ByteString.EMPTY;
    }

    private void setS(ByteString value) {
        value.getClass();
        this.valueCase_ = 5;
        this.value_ = value;
    }

    private void clearS() {
        if (this.valueCase_ == 5) {
            this.valueCase_ = 0;
            this.value_ = null;
        }
    }

    public static CompanionDeviceSNIntent$SNIntentData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CompanionDeviceSNIntent$SNIntentData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CompanionDeviceSNIntent$SNIntentData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CompanionDeviceSNIntent$SNIntentData, Builder> implements CompanionDeviceSNIntent$SNIntentDataOrBuilder {
        private Builder() {
            super(CompanionDeviceSNIntent$SNIntentData.DEFAULT_INSTANCE);
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
        public ByteString getKey() {
            return this.instance.getKey();
        }

        public Builder setKey(ByteString value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).setKey(value);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).clearKey();
            return this;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
        public ValueCase getValueCase() {
            return this.instance.getValueCase();
        }

        public Builder clearValue() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).clearValue();
            return this;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
        public boolean hasB() {
            return this.instance.hasB();
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
        public boolean getB() {
            return this.instance.getB();
        }

        public Builder setB(boolean value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).setB(value);
            return this;
        }

        public Builder clearB() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).clearB();
            return this;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
        public boolean hasI() {
            return this.instance.hasI();
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
        public int getI() {
            return this.instance.getI();
        }

        public Builder setI(int value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).setI(value);
            return this;
        }

        public Builder clearI() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).clearI();
            return this;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
        public boolean hasD() {
            return this.instance.hasD();
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
        public double getD() {
            return this.instance.getD();
        }

        public Builder setD(double value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).setD(value);
            return this;
        }

        public Builder clearD() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).clearD();
            return this;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
        public boolean hasS() {
            return this.instance.hasS();
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentDataOrBuilder
        public ByteString getS() {
            return this.instance.getS();
        }

        public Builder setS(ByteString value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).setS(value);
            return this;
        }

        public Builder clearS() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentData) this.instance).clearS();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CompanionDeviceSNIntent$SNIntentData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\n\u0002:\u0000\u00037\u0000\u00043\u0000\u0005=\u0000", new Object[]{"value_", "valueCase_", "key_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CompanionDeviceSNIntent$SNIntentData> parser = PARSER;
                if (parser == null) {
                    synchronized (CompanionDeviceSNIntent$SNIntentData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        CompanionDeviceSNIntent$SNIntentData companionDeviceSNIntent$SNIntentData = new CompanionDeviceSNIntent$SNIntentData();
        DEFAULT_INSTANCE = companionDeviceSNIntent$SNIntentData;
        GeneratedMessageLite.registerDefaultInstance(CompanionDeviceSNIntent$SNIntentData.class, companionDeviceSNIntent$SNIntentData);
    }

    public static CompanionDeviceSNIntent$SNIntentData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CompanionDeviceSNIntent$SNIntentData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

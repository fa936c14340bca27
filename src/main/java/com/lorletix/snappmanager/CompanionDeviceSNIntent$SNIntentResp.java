package com.lorletix.snappmanager;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CompanionDeviceSNIntent$SNIntentResp extends GeneratedMessageLite<CompanionDeviceSNIntent$SNIntentResp, CompanionDeviceSNIntent$SNIntentResp.Builder> implements CompanionDeviceSNIntent$SNIntentRespOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final CompanionDeviceSNIntent$SNIntentResp DEFAULT_INSTANCE;
    public static final int FAILUREREASON_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<CompanionDeviceSNIntent$SNIntentResp> PARSER;
    private int code_;
    private FailureReason failureReason_;
    private ByteString message_ = ByteString.EMPTY;

    private CompanionDeviceSNIntent$SNIntentResp() {
    }

    public enum SNIntentStatus implements Internal.EnumLite {
        UNKNOWN(0),
        SUCCESS(1),
        FAILURE(2),
        UNRECOGNIZED(-1);
        
        public static final int FAILURE_VALUE = 2;
        public static final int SUCCESS_VALUE = 1;
        public static final int UNKNOWN_VALUE = 0;
        private static final Internal.EnumLiteMap<SNIntentStatus> internalValueMap = new Internal.EnumLiteMap<SNIntentStatus>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public SNIntentStatus findValueByNumber(int number) {
                return SNIntentStatus.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static SNIntentStatus valueOf(int number) {
            return forNumber(number);
        }

        public static SNIntentStatus forNumber(int number) {
            if (number == 0) {
                return UNKNOWN;
            }
            if (number == 1) {
                return SUCCESS;
            }
            if (number != 2) {
                return null;
            }
            return FAILURE;
        }

        public static Internal.EnumLiteMap<SNIntentStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return SNIntentStatusVerifier.INSTANCE;
        }

        private static final class SNIntentStatusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new SNIntentStatusVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return SNIntentStatus.forNumber(number) != null;
            }
        }

        SNIntentStatus(int value) {
            this.value = value;
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentRespOrBuilder
    public int getCodeValue() {
        return this.code_;
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentRespOrBuilder
    public SNIntentStatus getCode() {
        SNIntentStatus result = SNIntentStatus.forNumber(this.code_);
        return result == null ? SNIntentStatus.UNRECOGNIZED : result;
    }

    private void setCodeValue(int value) {
        this.code_ = value;
    }

    private void setCode(SNIntentStatus value) {
        this.code_ = value.getNumber();
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentRespOrBuilder
    public ByteString getMessage() {
        return this.message_;
    }

    private void setMessage(ByteString value) {
        value.getClass();
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentRespOrBuilder
    public boolean hasFailureReason() {
        return this.failureReason_ != null;
    }

    @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentRespOrBuilder
    public FailureReason getFailureReason() {
        FailureReason failureReason = this.failureReason_;
        return failureReason == null ? FailureReason.getDefaultInstance() : failureReason;
    }

    private void setFailureReason(FailureReason value) {
        value.getClass();
        this.failureReason_ = value;
    }

    private void mergeFailureReason(FailureReason value) {
        value.getClass();
        FailureReason failureReason = this.failureReason_;
        if (failureReason == null || failureReason == FailureReason.getDefaultInstance()) {
            this.failureReason_ = value;
        } else {
            this.failureReason_ = FailureReason.newBuilder(this.failureReason_).mergeFrom(value).buildPartial();
        }
    }

    private void clearFailureReason() {
        this.failureReason_ = null;
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CompanionDeviceSNIntent$SNIntentResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CompanionDeviceSNIntent$SNIntentResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CompanionDeviceSNIntent$SNIntentResp, Builder> implements CompanionDeviceSNIntent$SNIntentRespOrBuilder {
        private Builder() {
            super(CompanionDeviceSNIntent$SNIntentResp.DEFAULT_INSTANCE);
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentRespOrBuilder
        public int getCodeValue() {
            return this.instance.getCodeValue();
        }

        public Builder setCodeValue(int value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentResp) this.instance).setCodeValue(value);
            return this;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentRespOrBuilder
        public SNIntentStatus getCode() {
            return this.instance.getCode();
        }

        public Builder setCode(SNIntentStatus value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentResp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentResp) this.instance).clearCode();
            return this;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentRespOrBuilder
        public ByteString getMessage() {
            return this.instance.getMessage();
        }

        public Builder setMessage(ByteString value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentResp) this.instance).setMessage(value);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentResp) this.instance).clearMessage();
            return this;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentRespOrBuilder
        public boolean hasFailureReason() {
            return this.instance.hasFailureReason();
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentRespOrBuilder
        public FailureReason getFailureReason() {
            return this.instance.getFailureReason();
        }

        public Builder setFailureReason(FailureReason value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentResp) this.instance).setFailureReason(value);
            return this;
        }

        public Builder setFailureReason(FailureReason.Builder builderForValue) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentResp) this.instance).setFailureReason(builderForValue.build());
            return this;
        }

        public Builder mergeFailureReason(FailureReason value) {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentResp) this.instance).mergeFailureReason(value);
            return this;
        }

        public Builder clearFailureReason() {
            copyOnWrite();
            ((CompanionDeviceSNIntent$SNIntentResp) this.instance).clearFailureReason();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CompanionDeviceSNIntent$SNIntentResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\n\u0003\t", new Object[]{"code_", "message_", "failureReason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CompanionDeviceSNIntent$SNIntentResp> parser = PARSER;
                if (parser == null) {
                    synchronized (CompanionDeviceSNIntent$SNIntentResp.class) {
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
        CompanionDeviceSNIntent$SNIntentResp companionDeviceSNIntent$SNIntentResp = new CompanionDeviceSNIntent$SNIntentResp();
        DEFAULT_INSTANCE = companionDeviceSNIntent$SNIntentResp;
        GeneratedMessageLite.registerDefaultInstance(CompanionDeviceSNIntent$SNIntentResp.class, companionDeviceSNIntent$SNIntentResp);
    }

    public static CompanionDeviceSNIntent$SNIntentResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CompanionDeviceSNIntent$SNIntentResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public interface FailureReasonOrBuilder extends MessageLiteOrBuilder {
        CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode getErrorCode();

        int getErrorCodeValue();

        FailureReason.ErrorDataCase getErrorDataCase();

        CompanionDeviceAppIDOuterClass$CompanionDeviceAppID getHighPriorityApp();

        int getHighPriorityAppValue();

        boolean hasHighPriorityApp();
    }

    public static final class FailureReason extends GeneratedMessageLite<FailureReason, FailureReason.Builder> implements FailureReasonOrBuilder {
        public static final int ERRORCODE_FIELD_NUMBER = 1;
        private static final FailureReason DEFAULT_INSTANCE;
        public static final int HIGHPRIORITYAPP_FIELD_NUMBER = 2;
        private static volatile Parser<FailureReason> PARSER;
        private int errorCode_;
        private Object errorData_;
        private int errorDataCase_ = 0;

        public enum ErrorDataCase {
            HIGHPRIORITYAPP(2),
            ERRORDATA_NOT_SET(0);
            
            private final int value;

            ErrorDataCase(int value) {
                this.value = value;
            }

            public static ErrorDataCase forNumber(int number) {
                if (number == 0) {
                    return ERRORDATA_NOT_SET;
                }
                if (number != 2) {
                    return null;
                }
                return HIGHPRIORITYAPP;
            }
        }

        private FailureReason() {
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
        public int getErrorCodeValue() {
            return this.errorCode_;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
        public CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode getErrorCode() {
            CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode result = CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode.forNumber(this.errorCode_);
            return result == null ? CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode.UNRECOGNIZED : result;
        }

        private void setErrorCodeValue(int value) {
            this.errorCode_ = value;
        }

        private void setErrorCode(CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode value) {
            this.errorCode_ = value.getNumber();
        }

        private void clearErrorCode() {
            this.errorCode_ = 0;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
        public ErrorDataCase getErrorDataCase() {
            return ErrorDataCase.forNumber(this.errorDataCase_);
        }

        private void clearErrorData() {
            this.errorDataCase_ = 0;
            this.errorData_ = null;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
        public boolean hasHighPriorityApp() {
            return this.errorDataCase_ == 2;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
        public CompanionDeviceAppIDOuterClass$CompanionDeviceAppID getHighPriorityApp() {
            if (this.errorDataCase_ == 2) {
                CompanionDeviceAppIDOuterClass$CompanionDeviceAppID result = CompanionDeviceAppIDOuterClass$CompanionDeviceAppID.forNumber(((Integer) this.errorData_).intValue());
                return result == null ? CompanionDeviceAppIDOuterClass$CompanionDeviceAppID.UNRECOGNIZED : result;
            }
            return CompanionDeviceAppIDOuterClass$CompanionDeviceAppID.UNKNOWN_APP;
        }

        @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
        public int getHighPriorityAppValue() {
            if (this.errorDataCase_ == 2) {
                return ((Integer) this.errorData_).intValue();
            }
            return 0;
        }

        private void setHighPriorityAppValue(int value) {
            this.errorDataCase_ = 2;
            this.errorData_ = Integer.valueOf(value);
        }

        private void setHighPriorityApp(CompanionDeviceAppIDOuterClass$CompanionDeviceAppID value) {
            this.errorData_ = Integer.valueOf(value.getNumber());
            this.errorDataCase_ = 2;
        }

        private void clearHighPriorityApp() {
            if (this.errorDataCase_ == 2) {
                this.errorDataCase_ = 0;
                this.errorData_ = null;
            }
        }

        public static FailureReason parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FailureReason parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FailureReason parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FailureReason parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FailureReason parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FailureReason parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FailureReason parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FailureReason parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FailureReason parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FailureReason parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FailureReason parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FailureReason parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FailureReason prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FailureReason, Builder> implements FailureReasonOrBuilder {
            private Builder() {
                super(FailureReason.DEFAULT_INSTANCE);
            }

            @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
            public int getErrorCodeValue() {
                return this.instance.getErrorCodeValue();
            }

            public Builder setErrorCodeValue(int value) {
                copyOnWrite();
                ((FailureReason) this.instance).setErrorCodeValue(value);
                return this;
            }

            @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
            public CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode getErrorCode() {
                return this.instance.getErrorCode();
            }

            public Builder setErrorCode(CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode value) {
                copyOnWrite();
                ((FailureReason) this.instance).setErrorCode(value);
                return this;
            }

            public Builder clearErrorCode() {
                copyOnWrite();
                ((FailureReason) this.instance).clearErrorCode();
                return this;
            }

            @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
            public ErrorDataCase getErrorDataCase() {
                return this.instance.getErrorDataCase();
            }

            public Builder clearErrorData() {
                copyOnWrite();
                ((FailureReason) this.instance).clearErrorData();
                return this;
            }

            @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
            public boolean hasHighPriorityApp() {
                return this.instance.hasHighPriorityApp();
            }

            @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
            public CompanionDeviceAppIDOuterClass$CompanionDeviceAppID getHighPriorityApp() {
                return this.instance.getHighPriorityApp();
            }

            @Override // com.lorletix.snappmanager.CompanionDeviceSNIntent$SNIntentResp.FailureReasonOrBuilder
            public int getHighPriorityAppValue() {
                return this.instance.getHighPriorityAppValue();
            }

            public Builder setHighPriorityAppValue(int value) {
                copyOnWrite();
                ((FailureReason) this.instance).setHighPriorityAppValue(value);
                return this;
            }

            public Builder setHighPriorityApp(CompanionDeviceAppIDOuterClass$CompanionDeviceAppID value) {
                copyOnWrite();
                ((FailureReason) this.instance).setHighPriorityApp(value);
                return this;
            }

            public Builder clearHighPriorityApp() {
                copyOnWrite();
                ((FailureReason) this.instance).clearHighPriorityApp();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FailureReason();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002?\u0000", new Object[]{"errorData_", "errorDataCase_", "errorCode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FailureReason> parser = PARSER;
                    if (parser == null) {
                        synchronized (FailureReason.class) {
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
            FailureReason failureReason = new FailureReason();
            DEFAULT_INSTANCE = failureReason;
            GeneratedMessageLite.registerDefaultInstance(FailureReason.class, failureReason);
        }

        public static FailureReason getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FailureReason> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}

package com.facebook.wearable.constellation.data;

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

public final class ChallengeReceipt extends GeneratedMessageLite<ChallengeReceipt, ChallengeReceipt.Builder> implements ChallengeReceiptOrBuilder {
    public static final int DATA_FIELD_NUMBER = 3;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final ChallengeReceipt DEFAULT_INSTANCE;
    private static volatile Parser<ChallengeReceipt> PARSER = null;
    private Object result_;
    private int resultCase_ = 0;

    static {
        ChallengeReceipt defaultInstance = new ChallengeReceipt();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChallengeReceipt.class, defaultInstance);
    }

    public enum ResultCase {
        ERROR(2),
        DATA(3),
        RESULT_NOT_SET(0);
        
        private final int value;

        ResultCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static ResultCase valueOf(int i) {
            return forNumber(i);
        }

        public static ResultCase forNumber(int i) {
            if (i == 0) {
                return RESULT_NOT_SET;
            }
            if (i == 2) {
                return ERROR;
            }
            if (i != 3) {
                return null;
            }
            return DATA;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private ChallengeReceipt() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChallengeReceipt, Builder> implements ChallengeReceiptOrBuilder {
        @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
        public ResultCase getResultCase() {
            return ((ChallengeReceipt) this.instance).getResultCase();
        }

        public Builder clearResult() {
            copyOnWrite();
            ((ChallengeReceipt) this.instance).clearResult();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
        public boolean hasError() {
            return ((ChallengeReceipt) this.instance).hasError();
        }

        @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
        public int getErrorValue() {
            return ((ChallengeReceipt) this.instance).getErrorValue();
        }

        public Builder setErrorValue(int i) {
            copyOnWrite();
            ((ChallengeReceipt) this.instance).setErrorValue(i);
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
        public Error getError() {
            return ((ChallengeReceipt) this.instance).getError();
        }

        public Builder setError(Error error) {
            copyOnWrite();
            ((ChallengeReceipt) this.instance).setError(error);
            return this;
        }

        public Builder clearError() {
            copyOnWrite();
            ((ChallengeReceipt) this.instance).clearError();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
        public boolean hasData() {
            return ((ChallengeReceipt) this.instance).hasData();
        }

        @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
        public IdentityProof getData() {
            return ((ChallengeReceipt) this.instance).getData();
        }

        public Builder setData(IdentityProof identityProof) {
            copyOnWrite();
            ((ChallengeReceipt) this.instance).setData(identityProof);
            return this;
        }

        public Builder setData(IdentityProof.Builder builder) {
            copyOnWrite();
            ((ChallengeReceipt) this.instance).setData((IdentityProof) builder.build());
            return this;
        }

        public Builder mergeData(IdentityProof identityProof) {
            copyOnWrite();
            ((ChallengeReceipt) this.instance).mergeData(identityProof);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((ChallengeReceipt) this.instance).clearData();
            return this;
        }

        private Builder() {
            super(ChallengeReceipt.DEFAULT_INSTANCE);
        }
    }

    @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
    public ResultCase getResultCase() {
        return ResultCase.forNumber(this.resultCase_);
    }

    private void clearResult() {
        this.resultCase_ = 0;
        this.result_ = null;
    }

    @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
    public boolean hasError() {
        return this.resultCase_ == 2;
    }

    @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
    public int getErrorValue() {
        if (this.resultCase_ == 2) {
            return ((Integer) this.result_).intValue();
        }
        return 0;
    }

    private void setErrorValue(int i) {
        this.resultCase_ = 2;
        this.result_ = Integer.valueOf(i);
    }

    @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
    public Error getError() {
        if (this.resultCase_ != 2) {
            return Error.UNAUTHENTICATED;
        }
        Error forNumber = Error.forNumber(((Integer) this.result_).intValue());
        return forNumber == null ? Error.UNRECOGNIZED : forNumber;
    }

    private void setError(Error error) {
        this.result_ = Integer.valueOf(error.getNumber());
        this.resultCase_ = 2;
    }

    private void clearError() {
        if (this.resultCase_ == 2) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
    public boolean hasData() {
        return this.resultCase_ == 3;
    }

    @Override // com.facebook.wearable.constellation.data.ChallengeReceiptOrBuilder
    public IdentityProof getData() {
        if (this.resultCase_ == 3) {
            return (IdentityProof) this.result_;
        }
        return IdentityProof.getDefaultInstance();
    }

    private void setData(IdentityProof identityProof) {
        identityProof.getClass();
        this.result_ = identityProof;
        this.resultCase_ = 3;
    }

    private void mergeData(IdentityProof identityProof) {
        identityProof.getClass();
        if (this.resultCase_ != 3 || this.result_ == IdentityProof.getDefaultInstance()) {
            this.result_ = identityProof;
        } else {
            this.result_ = ((IdentityProof.Builder) IdentityProof.newBuilder((IdentityProof) this.result_).mergeFrom(identityProof)).buildPartial();
        }
        this.resultCase_ = 3;
    }

    private void clearData() {
        if (this.resultCase_ == 3) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    public static ChallengeReceipt parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ChallengeReceipt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ChallengeReceipt parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ChallengeReceipt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ChallengeReceipt parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ChallengeReceipt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ChallengeReceipt parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ChallengeReceipt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ChallengeReceipt parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ChallengeReceipt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ChallengeReceipt parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ChallengeReceipt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ChallengeReceipt parseFrom(InputStream inputStream) throws IOException {
        return (ChallengeReceipt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChallengeReceipt parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ChallengeReceipt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ChallengeReceipt parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ChallengeReceipt) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChallengeReceipt parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ChallengeReceipt) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ChallengeReceipt parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ChallengeReceipt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ChallengeReceipt parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ChallengeReceipt) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChallengeReceipt challengeReceipt) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(challengeReceipt);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<ChallengeReceipt> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeReceipt();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0002\u0003\u0002\u0000\u0000\u0000\u0002?\u0000\u0003<\u0000", new Object[]{"result_", "resultCase_", IdentityProof.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChallengeReceipt> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (ChallengeReceipt.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public enum Error implements Internal.EnumLite {
        UNAUTHENTICATED(0),
        FORBIDDEN(1),
        UNRECOGNIZED(-1);
        
        public static final int FORBIDDEN_VALUE = 1;
        public static final int UNAUTHENTICATED_VALUE = 0;
        private static final Internal.EnumLiteMap<Error> internalValueMap = new Internal.EnumLiteMap<Error>() { // from class: com.facebook.wearable.constellation.data.ChallengeReceipt.Error.1
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public Error findValueByNumber(int i) {
                return Error.forNumber(i);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Error valueOf(int i) {
            return forNumber(i);
        }

        public static Error forNumber(int i) {
            if (i == 0) {
                return UNAUTHENTICATED;
            }
            if (i != 1) {
                return null;
            }
            return FORBIDDEN;
        }

        public static Internal.EnumLiteMap<Error> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ErrorVerifier.INSTANCE;
        }

        private static final class ErrorVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ErrorVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return Error.forNumber(i) != null;
            }
        }

        Error(int i) {
            this.value = i;
        }
    }

    public static ChallengeReceipt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChallengeReceipt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

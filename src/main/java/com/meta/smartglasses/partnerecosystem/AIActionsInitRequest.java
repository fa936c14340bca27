package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/**
 * The first message on the AI actions channel: the app's package id and the SDK version it was
 * built with. The service answers with an AIActionsInitResponse.
 */
public final class AIActionsInitRequest extends GeneratedMessageLite<AIActionsInitRequest, AIActionsInitRequest.Builder> implements MessageLiteOrBuilder {
    public static final int APPPACKAGEID_FIELD_NUMBER = 1;
    public static final int SDKVERSION_FIELD_NUMBER = 2;
    private static final AIActionsInitRequest DEFAULT_INSTANCE;
    private static volatile Parser<AIActionsInitRequest> PARSER;
    private String appPackageId_ = "";
    private SDKVersion sdkVersion_;

    private AIActionsInitRequest() {
    }

    public String getAppPackageId() {
        return this.appPackageId_;
    }

    public boolean hasSdkVersion() {
        return this.sdkVersion_ != null;
    }

    public SDKVersion getSdkVersion() {
        return this.sdkVersion_ == null ? SDKVersion.getDefaultInstance() : this.sdkVersion_;
    }

    private void setAppPackageId(String value) {
        value.getClass();
        this.appPackageId_ = value;
    }

    private void setSdkVersion(SDKVersion value) {
        value.getClass();
        this.sdkVersion_ = value;
    }

    public static AIActionsInitRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AIActionsInitRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AIActionsInitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AIActionsInitRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AIActionsInitRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getAppPackageId() {
            return this.instance.getAppPackageId();
        }

        public Builder setAppPackageId(String value) {
            copyOnWrite();
            this.instance.setAppPackageId(value);
            return this;
        }

        public SDKVersion getSdkVersion() {
            return this.instance.getSdkVersion();
        }

        public Builder setSdkVersion(SDKVersion value) {
            copyOnWrite();
            this.instance.setSdkVersion(value);
            return this;
        }
    }

    /** Release, hotfix, experimentation, beta and alpha numbers of the SDK. */
    public static final class SDKVersion extends GeneratedMessageLite<SDKVersion, SDKVersion.Builder> implements MessageLiteOrBuilder {
        public static final int RELEASE_FIELD_NUMBER = 1;
        public static final int HOTFIX_FIELD_NUMBER = 2;
        public static final int EXPERIMENTATION_FIELD_NUMBER = 3;
        public static final int BETA_FIELD_NUMBER = 4;
        public static final int ALPHA_FIELD_NUMBER = 5;
        private static final SDKVersion DEFAULT_INSTANCE;
        private static volatile Parser<SDKVersion> PARSER;
        private int release_;
        private int hotfix_;
        private int experimentation_;
        private int beta_;
        private int alpha_;

        private SDKVersion() {
        }

        public int getRelease() {
            return this.release_;
        }

        public int getHotfix() {
            return this.hotfix_;
        }

        public int getExperimentation() {
            return this.experimentation_;
        }

        public int getBeta() {
            return this.beta_;
        }

        public int getAlpha() {
            return this.alpha_;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static SDKVersion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SDKVersion, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setRelease(int value) {
                copyOnWrite();
                this.instance.release_ = value;
                return this;
            }

            public Builder setHotfix(int value) {
                copyOnWrite();
                this.instance.hotfix_ = value;
                return this;
            }

            public Builder setExperimentation(int value) {
                copyOnWrite();
                this.instance.experimentation_ = value;
                return this;
            }

            public Builder setBeta(int value) {
                copyOnWrite();
                this.instance.beta_ = value;
                return this;
            }

            public Builder setAlpha(int value) {
                copyOnWrite();
                this.instance.alpha_ = value;
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SDKVersion();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"release_", "hotfix_", "experimentation_", "beta_", "alpha_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SDKVersion> parser = PARSER;
                    if (parser == null) {
                        synchronized (SDKVersion.class) {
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
            SDKVersion sdkVersion = new SDKVersion();
            DEFAULT_INSTANCE = sdkVersion;
            GeneratedMessageLite.registerDefaultInstance(SDKVersion.class, sdkVersion);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AIActionsInitRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"appPackageId_", "sdkVersion_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AIActionsInitRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AIActionsInitRequest.class) {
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
        AIActionsInitRequest request = new AIActionsInitRequest();
        DEFAULT_INSTANCE = request;
        GeneratedMessageLite.registerDefaultInstance(AIActionsInitRequest.class, request);
    }
}

package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** The session's settings, sent by the phone and answered by the glasses. */
public final class SessionSettings extends GeneratedMessageLite<SessionSettings, SessionSettings.Builder> implements MessageLiteOrBuilder {
    private static final SessionSettings DEFAULT_INSTANCE;
    private static volatile Parser<SessionSettings> PARSER;
    private TimerSettings timerSettings_;
    private OverrideSettings overrideSettings_;
    private int applicationType_;
    private String applicationName_ = "";
    private SupportedVersions supportedVersions_;

    private SessionSettings() {
    }

    public boolean hasTimerSettings() {
        return this.timerSettings_ != null;
    }

    public TimerSettings getTimerSettings() {
        return this.timerSettings_ == null ? TimerSettings.getDefaultInstance() : this.timerSettings_;
    }

    public boolean hasOverrideSettings() {
        return this.overrideSettings_ != null;
    }

    public OverrideSettings getOverrideSettings() {
        return this.overrideSettings_ == null ? OverrideSettings.getDefaultInstance() : this.overrideSettings_;
    }

    public int getApplicationTypeValue() {
        return this.applicationType_;
    }

    public ApplicationType getApplicationType() {
        ApplicationType result = ApplicationType.forNumber(this.applicationType_);
        return result == null ? ApplicationType.UNRECOGNIZED : result;
    }

    public String getApplicationName() {
        return this.applicationName_;
    }

    public boolean hasSupportedVersions() {
        return this.supportedVersions_ != null;
    }

    public SupportedVersions getSupportedVersions() {
        return this.supportedVersions_ == null ? SupportedVersions.getDefaultInstance() : this.supportedVersions_;
    }

    public static SessionSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SessionSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SessionSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SessionSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SessionSettings, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTimerSettings(TimerSettings value) {
            value.getClass();
            copyOnWrite();
            this.instance.timerSettings_ = value;
            return this;
        }

        public Builder setTimerSettings(TimerSettings.Builder value) {
            return setTimerSettings(value.build());
        }

        public Builder setOverrideSettings(OverrideSettings value) {
            value.getClass();
            copyOnWrite();
            this.instance.overrideSettings_ = value;
            return this;
        }

        public Builder setOverrideSettings(OverrideSettings.Builder value) {
            return setOverrideSettings(value.build());
        }

        public Builder setApplicationType(ApplicationType value) {
            copyOnWrite();
            this.instance.applicationType_ = value.getNumber();
            return this;
        }

        public Builder setApplicationName(String value) {
            value.getClass();
            copyOnWrite();
            this.instance.applicationName_ = value;
            return this;
        }

        public Builder setSupportedVersions(SupportedVersions value) {
            value.getClass();
            copyOnWrite();
            this.instance.supportedVersions_ = value;
            return this;
        }

        public Builder setSupportedVersions(SupportedVersions.Builder value) {
            return setSupportedVersions(value.build());
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u000c\u0004\u0208\u0005\u0009", new Object[]{"timerSettings_", "overrideSettings_", "applicationType_", "applicationName_", "supportedVersions_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SessionSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionSettings.class) {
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
        SessionSettings defaultInstance = new SessionSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SessionSettings.class, defaultInstance);
    }
}

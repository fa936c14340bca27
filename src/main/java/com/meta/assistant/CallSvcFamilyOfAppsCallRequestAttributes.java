package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CallSvcFamilyOfAppsCallRequestAttributes extends com.google.protobuf.GeneratedMessageLite<CallSvcFamilyOfAppsCallRequestAttributes, CallSvcFamilyOfAppsCallRequestAttributes.Builder> implements CallSvcFamilyOfAppsCallRequestAttributesOrBuilder {
    public static final int CAMERAOFF_FIELD_NUMBER = 4;
    private static final CallSvcFamilyOfAppsCallRequestAttributes DEFAULT_INSTANCE;
    public static final int ISGROUP_FIELD_NUMBER = 1;
    public static final int ISVIDEO_FIELD_NUMBER = 2;
    public static final int ISWARP_FIELD_NUMBER = 3;
    public static final int MICMUTED_FIELD_NUMBER = 5;
    private static volatile Parser<CallSvcFamilyOfAppsCallRequestAttributes> PARSER;
    private boolean cameraOff_;
    private boolean isGroup_;
    private boolean isVideo_;
    private boolean isWarp_;
    private boolean micMuted_;

    private CallSvcFamilyOfAppsCallRequestAttributes() {
    }

    public boolean getIsGroup() {
        return this.isGroup_;
    }

    private void setIsGroup(boolean value) {
        this.isGroup_ = value;
    }

    private void clearIsGroup() {
        this.isGroup_ = false;
    }

    public boolean getIsVideo() {
        return this.isVideo_;
    }

    private void setIsVideo(boolean value) {
        this.isVideo_ = value;
    }

    private void clearIsVideo() {
        this.isVideo_ = false;
    }

    public boolean getIsWarp() {
        return this.isWarp_;
    }

    private void setIsWarp(boolean value) {
        this.isWarp_ = value;
    }

    private void clearIsWarp() {
        this.isWarp_ = false;
    }

    public boolean getCameraOff() {
        return this.cameraOff_;
    }

    private void setCameraOff(boolean value) {
        this.cameraOff_ = value;
    }

    private void clearCameraOff() {
        this.cameraOff_ = false;
    }

    public boolean getMicMuted() {
        return this.micMuted_;
    }

    private void setMicMuted(boolean value) {
        this.micMuted_ = value;
    }

    private void clearMicMuted() {
        this.micMuted_ = false;
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseFrom(InputStream input) throws IOException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseDelimitedFrom(InputStream input) throws IOException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseFrom(CodedInputStream input) throws IOException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CallSvcFamilyOfAppsCallRequestAttributes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CallSvcFamilyOfAppsCallRequestAttributes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CallSvcFamilyOfAppsCallRequestAttributes, Builder> implements CallSvcFamilyOfAppsCallRequestAttributesOrBuilder {
        private Builder() {
            super(CallSvcFamilyOfAppsCallRequestAttributes.DEFAULT_INSTANCE);
        }

        public boolean getIsGroup() {
            return ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).getIsGroup();
        }

        public Builder setIsGroup(boolean value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).setIsGroup(value);
            return this;
        }

        public Builder clearIsGroup() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).clearIsGroup();
            return this;
        }

        public boolean getIsVideo() {
            return ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).getIsVideo();
        }

        public Builder setIsVideo(boolean value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).setIsVideo(value);
            return this;
        }

        public Builder clearIsVideo() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).clearIsVideo();
            return this;
        }

        public boolean getIsWarp() {
            return ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).getIsWarp();
        }

        public Builder setIsWarp(boolean value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).setIsWarp(value);
            return this;
        }

        public Builder clearIsWarp() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).clearIsWarp();
            return this;
        }

        public boolean getCameraOff() {
            return ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).getCameraOff();
        }

        public Builder setCameraOff(boolean value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).setCameraOff(value);
            return this;
        }

        public Builder clearCameraOff() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).clearCameraOff();
            return this;
        }

        public boolean getMicMuted() {
            return ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).getMicMuted();
        }

        public Builder setMicMuted(boolean value) {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).setMicMuted(value);
            return this;
        }

        public Builder clearMicMuted() {
            copyOnWrite();
            ((CallSvcFamilyOfAppsCallRequestAttributes) this.instance).clearMicMuted();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CallSvcFamilyOfAppsCallRequestAttributes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007", new Object[]{"isGroup_", "isVideo_", "isWarp_", "cameraOff_", "micMuted_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CallSvcFamilyOfAppsCallRequestAttributes> parser = PARSER;
                if (parser == null) {
                    synchronized (CallSvcFamilyOfAppsCallRequestAttributes.class) {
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
        CallSvcFamilyOfAppsCallRequestAttributes defaultInstance = new CallSvcFamilyOfAppsCallRequestAttributes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CallSvcFamilyOfAppsCallRequestAttributes.class, defaultInstance);
    }

    public static CallSvcFamilyOfAppsCallRequestAttributes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CallSvcFamilyOfAppsCallRequestAttributes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

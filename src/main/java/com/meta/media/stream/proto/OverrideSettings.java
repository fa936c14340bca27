package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OverrideSettings extends
        GeneratedMessageLite<OverrideSettings, OverrideSettings.Builder> implements
        OverrideSettingsOrBuilder {

    public static final int ALLOWFRAMECAPTURE_FIELD_NUMBER = 3;
    public static final int ALLOWOCRSTREAMING_FIELD_NUMBER = 4;
    public static final int BYPASSDONCHECK_FIELD_NUMBER = 1;
    public static final int MEDIABATCHINGINTERVALMS_FIELD_NUMBER = 2;
    private static final OverrideSettings DEFAULT_INSTANCE;
    private static volatile Parser<OverrideSettings> PARSER;
    private boolean allowFrameCapture_;
    private boolean allowOcrStreaming_;
    private boolean bypassDonCheck_;
    private int mediaBatchingIntervalMs_;

    private OverrideSettings() {
    }

    public static OverrideSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OverrideSettings overrideSettings) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(overrideSettings);
    }

    public static OverrideSettings parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OverrideSettings parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OverrideSettings parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OverrideSettings parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static OverrideSettings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OverrideSettings parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static OverrideSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OverrideSettings parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static OverrideSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static OverrideSettings parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static OverrideSettings parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OverrideSettings parseFrom(byte[] bArr,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<OverrideSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearAllowFrameCapture() {
        this.allowFrameCapture_ = false;
    }

    private void clearAllowOcrStreaming() {
        this.allowOcrStreaming_ = false;
    }

    private void clearBypassDonCheck() {
        this.bypassDonCheck_ = false;
    }

    private void clearMediaBatchingIntervalMs() {
        this.mediaBatchingIntervalMs_ = 0;
    }

    private void setAllowFrameCapture(boolean z) {
        this.allowFrameCapture_ = z;
    }

    private void setAllowOcrStreaming(boolean z) {
        this.allowOcrStreaming_ = z;
    }

    private void setBypassDonCheck(boolean z) {
        this.bypassDonCheck_ = z;
    }

    private void setMediaBatchingIntervalMs(int i) {
        this.mediaBatchingIntervalMs_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OverrideSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u000b\u0003\u0007\u0004\u0007", new Object[]{"bypassDonCheck_", "mediaBatchingIntervalMs_", "allowFrameCapture_", "allowOcrStreaming_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OverrideSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (OverrideSettings.class) {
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

    @Override // com.meta.media.stream.proto.OverrideSettingsOrBuilder
    public boolean getAllowFrameCapture() {
        return this.allowFrameCapture_;
    }

    @Override // com.meta.media.stream.proto.OverrideSettingsOrBuilder
    public boolean getAllowOcrStreaming() {
        return this.allowOcrStreaming_;
    }

    @Override // com.meta.media.stream.proto.OverrideSettingsOrBuilder
    public boolean getBypassDonCheck() {
        return this.bypassDonCheck_;
    }

    @Override // com.meta.media.stream.proto.OverrideSettingsOrBuilder
    public int getMediaBatchingIntervalMs() {
        return this.mediaBatchingIntervalMs_;
    }

    static {
        OverrideSettings overrideSettings = new OverrideSettings();
        DEFAULT_INSTANCE = overrideSettings;
        GeneratedMessageLite.registerDefaultInstance(OverrideSettings.class, overrideSettings);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<OverrideSettings, Builder> implements
            OverrideSettingsOrBuilder {
        private Builder() {
            super(OverrideSettings.DEFAULT_INSTANCE);
        }

        public Builder clearAllowFrameCapture() {
            copyOnWrite();
            ((OverrideSettings) this.instance).clearAllowFrameCapture();
            return this;
        }

        public Builder clearAllowOcrStreaming() {
            copyOnWrite();
            ((OverrideSettings) this.instance).clearAllowOcrStreaming();
            return this;
        }

        public Builder clearBypassDonCheck() {
            copyOnWrite();
            ((OverrideSettings) this.instance).clearBypassDonCheck();
            return this;
        }

        public Builder clearMediaBatchingIntervalMs() {
            copyOnWrite();
            ((OverrideSettings) this.instance).clearMediaBatchingIntervalMs();
            return this;
        }

        @Override // com.meta.media.stream.proto.OverrideSettingsOrBuilder
        public boolean getAllowFrameCapture() {
            return this.instance.getAllowFrameCapture();
        }

        @Override // com.meta.media.stream.proto.OverrideSettingsOrBuilder
        public boolean getAllowOcrStreaming() {
            return this.instance.getAllowOcrStreaming();
        }

        @Override // com.meta.media.stream.proto.OverrideSettingsOrBuilder
        public boolean getBypassDonCheck() {
            return this.instance.getBypassDonCheck();
        }

        @Override // com.meta.media.stream.proto.OverrideSettingsOrBuilder
        public int getMediaBatchingIntervalMs() {
            return this.instance.getMediaBatchingIntervalMs();
        }

        public Builder setAllowFrameCapture(boolean z) {
            copyOnWrite();
            ((OverrideSettings) this.instance).setAllowFrameCapture(z);
            return this;
        }

        public Builder setAllowOcrStreaming(boolean z) {
            copyOnWrite();
            ((OverrideSettings) this.instance).setAllowOcrStreaming(z);
            return this;
        }

        public Builder setBypassDonCheck(boolean z) {
            copyOnWrite();
            ((OverrideSettings) this.instance).setBypassDonCheck(z);
            return this;
        }

        public Builder setMediaBatchingIntervalMs(int i) {
            copyOnWrite();
            ((OverrideSettings) this.instance).setMediaBatchingIntervalMs(i);
            return this;
        }
    }
}

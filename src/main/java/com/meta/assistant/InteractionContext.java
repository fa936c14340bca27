package com.meta.assistant;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class InteractionContext extends GeneratedMessageLite<InteractionContext, InteractionContext.Builder> implements InteractionContextOrBuilder {
    public static final int CONNECTEDPARTNERS_FIELD_NUMBER = 5;
    public static final int CURRENTMEDIASERVICENAME_FIELD_NUMBER = 10;
    public static final int DEFAULTMUSICPROVIDER_FIELD_NUMBER = 6;
    private static final InteractionContext DEFAULT_INSTANCE;
    public static final int ENCODEDDEFAULTPROVIDERS_FIELD_NUMBER = 7;
    public static final int ENCODEDPARTNERAPPSETTINGS_FIELD_NUMBER = 8;
    public static final int ISBLVSCENEREADERENABLED_FIELD_NUMBER = 3;
    public static final int ISFLLMARBITRATIONENABLED_FIELD_NUMBER = 2;
    public static final int ISMEDIAPLAYING_FIELD_NUMBER = 9;
    public static final int MEDIAENTRY_FIELD_NUMBER = 1;
    private static volatile Parser<InteractionContext> PARSER = null;
    public static final int TTSVOICEID_FIELD_NUMBER = 4;
    private int defaultMusicProvider_;
    private boolean isBLVSceneReaderEnabled_;
    private boolean isFllmArbitrationEnabled_;
    private boolean isMediaPlaying_;
    private MediaEntry mediaEntry_;
    private String ttsVoiceId_ = "";
    private Internal.ProtobufList<String> connectedPartners_ = emptyProtobufList();
    private String encodedDefaultProviders_ = "";
    private String encodedPartnerAppSettings_ = "";
    private String currentMediaServiceName_ = "";

    private InteractionContext() {
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public boolean hasMediaEntry() {
        return this.mediaEntry_ != null;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public MediaEntry getMediaEntry() {
        MediaEntry mediaEntry = this.mediaEntry_;
        return mediaEntry == null ? MediaEntry.getDefaultInstance() : mediaEntry;
    }

    private void setMediaEntry(MediaEntry value) {
        value.getClass();
        this.mediaEntry_ = value;
    }

    private void mergeMediaEntry(MediaEntry value) {
        value.getClass();
        MediaEntry mediaEntry = this.mediaEntry_;
        if (mediaEntry == null || mediaEntry == MediaEntry.getDefaultInstance()) {
            this.mediaEntry_ = value;
        } else {
            this.mediaEntry_ = MediaEntry.newBuilder(this.mediaEntry_).mergeFrom(value).buildPartial();
        }
    }

    private void clearMediaEntry() {
        this.mediaEntry_ = null;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public boolean getIsFllmArbitrationEnabled() {
        return this.isFllmArbitrationEnabled_;
    }

    private void setIsFllmArbitrationEnabled(boolean value) {
        this.isFllmArbitrationEnabled_ = value;
    }

    private void clearIsFllmArbitrationEnabled() {
        this.isFllmArbitrationEnabled_ = false;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public boolean getIsBLVSceneReaderEnabled() {
        return this.isBLVSceneReaderEnabled_;
    }

    private void setIsBLVSceneReaderEnabled(boolean value) {
        this.isBLVSceneReaderEnabled_ = value;
    }

    private void clearIsBLVSceneReaderEnabled() {
        this.isBLVSceneReaderEnabled_ = false;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public String getTtsVoiceId() {
        return this.ttsVoiceId_;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public ByteString getTtsVoiceIdBytes() {
        return ByteString.copyFromUtf8(this.ttsVoiceId_);
    }

    private void setTtsVoiceId(String value) {
        value.getClass();
        this.ttsVoiceId_ = value;
    }

    private void setTtsVoiceIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.ttsVoiceId_ = value.toStringUtf8();
    }

    private void clearTtsVoiceId() {
        this.ttsVoiceId_ = getDefaultInstance().getTtsVoiceId();
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public List<String> getConnectedPartnersList() {
        return this.connectedPartners_;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public int getConnectedPartnersCount() {
        return this.connectedPartners_.size();
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public String getConnectedPartners(int index) {
        return this.connectedPartners_.get(index);
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public ByteString getConnectedPartnersBytes(int index) {
        return ByteString.copyFromUtf8(this.connectedPartners_.get(index));
    }

    private void ensureConnectedPartnersIsMutable() {
        Internal.ProtobufList<String> tmp = this.connectedPartners_;
        if (!tmp.isModifiable()) {
            this.connectedPartners_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setConnectedPartners(int index, String value) {
        value.getClass();
        ensureConnectedPartnersIsMutable();
        this.connectedPartners_.set(index, value);
    }

    private void addConnectedPartners(String value) {
        value.getClass();
        ensureConnectedPartnersIsMutable();
        this.connectedPartners_.add(value);
    }

    private void addAllConnectedPartners(Iterable<String> values) {
        ensureConnectedPartnersIsMutable();
        AbstractMessageLite.addAll(values, this.connectedPartners_);
    }

    private void clearConnectedPartners() {
        this.connectedPartners_ = emptyProtobufList();
    }

    private void addConnectedPartnersBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        ensureConnectedPartnersIsMutable();
        this.connectedPartners_.add(value.toStringUtf8());
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public int getDefaultMusicProvider() {
        return this.defaultMusicProvider_;
    }

    private void setDefaultMusicProvider(int value) {
        this.defaultMusicProvider_ = value;
    }

    private void clearDefaultMusicProvider() {
        this.defaultMusicProvider_ = 0;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public String getEncodedDefaultProviders() {
        return this.encodedDefaultProviders_;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public ByteString getEncodedDefaultProvidersBytes() {
        return ByteString.copyFromUtf8(this.encodedDefaultProviders_);
    }

    private void setEncodedDefaultProviders(String value) {
        value.getClass();
        this.encodedDefaultProviders_ = value;
    }

    private void setEncodedDefaultProvidersBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.encodedDefaultProviders_ = value.toStringUtf8();
    }

    private void clearEncodedDefaultProviders() {
        this.encodedDefaultProviders_ = getDefaultInstance().getEncodedDefaultProviders();
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public String getEncodedPartnerAppSettings() {
        return this.encodedPartnerAppSettings_;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public ByteString getEncodedPartnerAppSettingsBytes() {
        return ByteString.copyFromUtf8(this.encodedPartnerAppSettings_);
    }

    private void setEncodedPartnerAppSettings(String value) {
        value.getClass();
        this.encodedPartnerAppSettings_ = value;
    }

    private void setEncodedPartnerAppSettingsBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.encodedPartnerAppSettings_ = value.toStringUtf8();
    }

    private void clearEncodedPartnerAppSettings() {
        this.encodedPartnerAppSettings_ = getDefaultInstance().getEncodedPartnerAppSettings();
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public boolean getIsMediaPlaying() {
        return this.isMediaPlaying_;
    }

    private void setIsMediaPlaying(boolean value) {
        this.isMediaPlaying_ = value;
    }

    private void clearIsMediaPlaying() {
        this.isMediaPlaying_ = false;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public String getCurrentMediaServiceName() {
        return this.currentMediaServiceName_;
    }

    @Override // com.meta.assistant.InteractionContextOrBuilder
    public ByteString getCurrentMediaServiceNameBytes() {
        return ByteString.copyFromUtf8(this.currentMediaServiceName_);
    }

    private void setCurrentMediaServiceName(String value) {
        value.getClass();
        this.currentMediaServiceName_ = value;
    }

    private void setCurrentMediaServiceNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.currentMediaServiceName_ = value.toStringUtf8();
    }

    private void clearCurrentMediaServiceName() {
        this.currentMediaServiceName_ = getDefaultInstance().getCurrentMediaServiceName();
    }

    public static InteractionContext parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InteractionContext parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InteractionContext parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InteractionContext parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InteractionContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InteractionContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InteractionContext parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InteractionContext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InteractionContext parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InteractionContext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InteractionContext parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InteractionContext parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InteractionContext prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InteractionContext, Builder> implements InteractionContextOrBuilder {
        @Override // com.meta.assistant.InteractionContextOrBuilder
        public boolean hasMediaEntry() {
            return this.instance.hasMediaEntry();
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public MediaEntry getMediaEntry() {
            return this.instance.getMediaEntry();
        }

        public Builder setMediaEntry(MediaEntry value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setMediaEntry(value);
            return this;
        }

        public Builder setMediaEntry(MediaEntry.Builder builderForValue) {
            copyOnWrite();
            ((InteractionContext) this.instance).setMediaEntry(builderForValue.build());
            return this;
        }

        public Builder mergeMediaEntry(MediaEntry value) {
            copyOnWrite();
            ((InteractionContext) this.instance).mergeMediaEntry(value);
            return this;
        }

        public Builder clearMediaEntry() {
            copyOnWrite();
            ((InteractionContext) this.instance).clearMediaEntry();
            return this;
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public boolean getIsFllmArbitrationEnabled() {
            return this.instance.getIsFllmArbitrationEnabled();
        }

        public Builder setIsFllmArbitrationEnabled(boolean value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setIsFllmArbitrationEnabled(value);
            return this;
        }

        public Builder clearIsFllmArbitrationEnabled() {
            copyOnWrite();
            ((InteractionContext) this.instance).clearIsFllmArbitrationEnabled();
            return this;
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public boolean getIsBLVSceneReaderEnabled() {
            return this.instance.getIsBLVSceneReaderEnabled();
        }

        public Builder setIsBLVSceneReaderEnabled(boolean value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setIsBLVSceneReaderEnabled(value);
            return this;
        }

        public Builder clearIsBLVSceneReaderEnabled() {
            copyOnWrite();
            ((InteractionContext) this.instance).clearIsBLVSceneReaderEnabled();
            return this;
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public String getTtsVoiceId() {
            return this.instance.getTtsVoiceId();
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public ByteString getTtsVoiceIdBytes() {
            return this.instance.getTtsVoiceIdBytes();
        }

        public Builder setTtsVoiceId(String value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setTtsVoiceId(value);
            return this;
        }

        public Builder setTtsVoiceIdBytes(ByteString value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setTtsVoiceIdBytes(value);
            return this;
        }

        public Builder clearTtsVoiceId() {
            copyOnWrite();
            ((InteractionContext) this.instance).clearTtsVoiceId();
            return this;
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public List<String> getConnectedPartnersList() {
            return Collections.unmodifiableList(((InteractionContext) this.instance).getConnectedPartnersList());
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public int getConnectedPartnersCount() {
            return this.instance.getConnectedPartnersCount();
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public String getConnectedPartners(int index) {
            return this.instance.getConnectedPartners(index);
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public ByteString getConnectedPartnersBytes(int index) {
            return this.instance.getConnectedPartnersBytes(index);
        }

        public Builder setConnectedPartners(int index, String value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setConnectedPartners(index, value);
            return this;
        }

        public Builder addConnectedPartners(String value) {
            copyOnWrite();
            ((InteractionContext) this.instance).addConnectedPartners(value);
            return this;
        }

        public Builder addAllConnectedPartners(Iterable<String> values) {
            copyOnWrite();
            ((InteractionContext) this.instance).addAllConnectedPartners(values);
            return this;
        }

        public Builder clearConnectedPartners() {
            copyOnWrite();
            ((InteractionContext) this.instance).clearConnectedPartners();
            return this;
        }

        public Builder addConnectedPartnersBytes(ByteString value) {
            copyOnWrite();
            ((InteractionContext) this.instance).addConnectedPartnersBytes(value);
            return this;
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public int getDefaultMusicProvider() {
            return this.instance.getDefaultMusicProvider();
        }

        public Builder setDefaultMusicProvider(int value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setDefaultMusicProvider(value);
            return this;
        }

        public Builder clearDefaultMusicProvider() {
            copyOnWrite();
            ((InteractionContext) this.instance).clearDefaultMusicProvider();
            return this;
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public String getEncodedDefaultProviders() {
            return this.instance.getEncodedDefaultProviders();
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public ByteString getEncodedDefaultProvidersBytes() {
            return this.instance.getEncodedDefaultProvidersBytes();
        }

        public Builder setEncodedDefaultProviders(String value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setEncodedDefaultProviders(value);
            return this;
        }

        public Builder setEncodedDefaultProvidersBytes(ByteString value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setEncodedDefaultProvidersBytes(value);
            return this;
        }

        public Builder clearEncodedDefaultProviders() {
            copyOnWrite();
            ((InteractionContext) this.instance).clearEncodedDefaultProviders();
            return this;
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public String getEncodedPartnerAppSettings() {
            return this.instance.getEncodedPartnerAppSettings();
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public ByteString getEncodedPartnerAppSettingsBytes() {
            return this.instance.getEncodedPartnerAppSettingsBytes();
        }

        public Builder setEncodedPartnerAppSettings(String value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setEncodedPartnerAppSettings(value);
            return this;
        }

        public Builder setEncodedPartnerAppSettingsBytes(ByteString value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setEncodedPartnerAppSettingsBytes(value);
            return this;
        }

        public Builder clearEncodedPartnerAppSettings() {
            copyOnWrite();
            ((InteractionContext) this.instance).clearEncodedPartnerAppSettings();
            return this;
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public boolean getIsMediaPlaying() {
            return this.instance.getIsMediaPlaying();
        }

        public Builder setIsMediaPlaying(boolean value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setIsMediaPlaying(value);
            return this;
        }

        public Builder clearIsMediaPlaying() {
            copyOnWrite();
            ((InteractionContext) this.instance).clearIsMediaPlaying();
            return this;
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public String getCurrentMediaServiceName() {
            return this.instance.getCurrentMediaServiceName();
        }

        @Override // com.meta.assistant.InteractionContextOrBuilder
        public ByteString getCurrentMediaServiceNameBytes() {
            return this.instance.getCurrentMediaServiceNameBytes();
        }

        public Builder setCurrentMediaServiceName(String value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setCurrentMediaServiceName(value);
            return this;
        }

        public Builder setCurrentMediaServiceNameBytes(ByteString value) {
            copyOnWrite();
            ((InteractionContext) this.instance).setCurrentMediaServiceNameBytes(value);
            return this;
        }

        public Builder clearCurrentMediaServiceName() {
            copyOnWrite();
            ((InteractionContext) this.instance).clearCurrentMediaServiceName();
            return this;
        }

        private Builder() {
            super(InteractionContext.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InteractionContext();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\0\u0001\n\n\0\u0001\0\u0001\t\u0002\u0007\u0003\u0007\u0004\u0208\u0005\u021a\u0006\u0004\u0007\u0208\b\u0208\t\u0007\n\u0208", new Object[]{"mediaEntry_", "isFllmArbitrationEnabled_", "isBLVSceneReaderEnabled_", "ttsVoiceId_", "connectedPartners_", "defaultMusicProvider_", "encodedDefaultProviders_", "encodedPartnerAppSettings_", "isMediaPlaying_", "currentMediaServiceName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<InteractionContext> parser = PARSER;
                if (parser == null) {
                    synchronized (InteractionContext.class) {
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
        InteractionContext defaultInstance = new InteractionContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InteractionContext.class, defaultInstance);
    }

    public static InteractionContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InteractionContext> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

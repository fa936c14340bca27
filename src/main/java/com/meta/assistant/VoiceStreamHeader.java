package com.meta.assistant;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VoiceStreamHeader extends GeneratedMessageLite<VoiceStreamHeader, VoiceStreamHeader.Builder> implements VoiceStreamHeaderOrBuilder {
    public static final int AUDIO_ENCODING_FIELD_NUMBER = 4;
    public static final int AUDIO_SAMPLE_RATE_FIELD_NUMBER = 12;
    public static final int INCLUDE_AUDIO_METADATA_FIELD_NUMBER = 14;
    public static final int INTERACTIONUSECASE_FIELD_NUMBER = 10;
    public static final int INTERACTION_CONTEXT_FIELD_NUMBER = 15;
    public static final int INTERACTION_ID_FIELD_NUMBER = 2;
    public static final int INVOCATION_METHOD_FIELD_NUMBER = 3;
    public static final int IS_AUDIO_RECORDING_REQUESTED_FIELD_NUMBER = 5;
    public static final int IS_FRAME_FILLER_AUDIO_CONTROL_ENABLED_FIELD_NUMBER = 13;
    public static final int IS_FRAME_FILLER_AUDIO_FOR_LIVE_AI_ENABLED_FIELD_NUMBER = 16;
    public static final int IS_INTERRUPTIBLE_FIELD_NUMBER = 7;
    public static final int IS_LIVE_AI_VOICE_ONLY_FIELD_NUMBER = 17;
    public static final int IS_SERVER_UNDERSTANDING_ENABLED_FIELD_NUMBER = 11;
    public static final int SESSION_ID_FIELD_NUMBER = 6;
    public static final int SHOULD_SKIP_MWA_INTERACTION_START_FIELD_NUMBER = 9;
    public static final int STREAM_ID_FIELD_NUMBER = 1;
    public static final int SYSTEM_LEVEL_TTS_FIELD_NUMBER = 8;
    private int audioEncoding_;
    private int audioSampleRate_;
    private boolean isInterruptible_;
    private InteractionContext interactionContext_;
    private int interactionUseCase_;
    private int invocationMethod_;
    private boolean systemLevelTts_;
    private boolean isFrameFillerAudioControlEnabled_;
    private boolean includeAudioMetadata_;
    private boolean shouldSkipMwaInteractionStart_;
    private boolean isAudioRecordingRequested_;
    private String streamId_ = "";
    private String interactionId_ = "";
    private String sessionId_ = "";
    private static final VoiceStreamHeader DEFAULT_INSTANCE = new VoiceStreamHeader();
    private static volatile Parser<VoiceStreamHeader> PARSER;
    private boolean isServerUnderstandingEnabled_;
    private boolean isFrameFillerAudioForLiveAiEnabled_;
    private boolean isLiveAiVoiceOnly_;

    private VoiceStreamHeader() {
    }

    public String getStreamId() {
        return this.streamId_;
    }

    public ByteString getStreamIdBytes() {
        return ByteString.copyFromUtf8(this.streamId_);
    }

    private void setStreamId(String str) {
        str.getClass();
        this.streamId_ = str;
    }

    private void setStreamIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.streamId_ = byteString.toStringUtf8();
    }

    private void clearStreamId() {
        this.streamId_ = getDefaultInstance().getStreamId();
    }

    public String getInteractionId() {
        return this.interactionId_;
    }

    public ByteString getInteractionIdBytes() {
        return ByteString.copyFromUtf8(this.interactionId_);
    }

    private void setInteractionId(String str) {
        str.getClass();
        this.interactionId_ = str;
    }

    private void setInteractionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.interactionId_ = byteString.toStringUtf8();
    }

    private void clearInteractionId() {
        this.interactionId_ = getDefaultInstance().getInteractionId();
    }

    public int getInvocationMethodValue() {
        return this.invocationMethod_;
    }

    private void setInvocationMethodValue(int i) {
        this.invocationMethod_ = i;
    }

    public AudioInvocationMethod getInvocationMethod() {
        AudioInvocationMethod forNumber = AudioInvocationMethod.forNumber(this.invocationMethod_);
        return forNumber == null ? AudioInvocationMethod.UNRECOGNIZED : forNumber;
    }

    private void setInvocationMethod(AudioInvocationMethod audioInvocationMethod) {
        this.invocationMethod_ = audioInvocationMethod.getNumber();
    }

    private void clearInvocationMethod() {
        this.invocationMethod_ = 0;
    }

    public int getAudioEncodingValue() {
        return this.audioEncoding_;
    }

    private void setAudioEncodingValue(int i) {
        this.audioEncoding_ = i;
    }

    public AudioEncoding getAudioEncoding() {
        AudioEncoding forNumber = AudioEncoding.forNumber(this.audioEncoding_);
        return forNumber == null ? AudioEncoding.UNRECOGNIZED : forNumber;
    }

    private void setAudioEncoding(AudioEncoding audioEncoding) {
        this.audioEncoding_ = audioEncoding.getNumber();
    }

    private void clearAudioEncoding() {
        this.audioEncoding_ = 0;
    }

    public boolean getIsAudioRecordingRequested() {
        return this.isAudioRecordingRequested_;
    }

    private void setIsAudioRecordingRequested(boolean z) {
        this.isAudioRecordingRequested_ = z;
    }

    private void clearIsAudioRecordingRequested() {
        this.isAudioRecordingRequested_ = false;
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    private void setSessionId(String str) {
        str.getClass();
        this.sessionId_ = str;
    }

    private void setSessionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sessionId_ = byteString.toStringUtf8();
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    public boolean getIsInterruptible() {
        return this.isInterruptible_;
    }

    private void setIsInterruptible(boolean z) {
        this.isInterruptible_ = z;
    }

    private void clearIsInterruptible() {
        this.isInterruptible_ = false;
    }

    public boolean getSystemLevelTts() {
        return this.systemLevelTts_;
    }

    private void setSystemLevelTts(boolean z) {
        this.systemLevelTts_ = z;
    }

    private void clearSystemLevelTts() {
        this.systemLevelTts_ = false;
    }

    public boolean getShouldSkipMwaInteractionStart() {
        return this.shouldSkipMwaInteractionStart_;
    }

    private void setShouldSkipMwaInteractionStart(boolean z) {
        this.shouldSkipMwaInteractionStart_ = z;
    }

    private void clearShouldSkipMwaInteractionStart() {
        this.shouldSkipMwaInteractionStart_ = false;
    }

    public int getInteractionUseCaseValue() {
        return this.interactionUseCase_;
    }

    private void setInteractionUseCaseValue(int i) {
        this.interactionUseCase_ = i;
    }

    public InteractionUseCase getInteractionUseCase() {
        InteractionUseCase forNumber = InteractionUseCase.forNumber(this.interactionUseCase_);
        return forNumber == null ? InteractionUseCase.UNRECOGNIZED : forNumber;
    }

    private void setInteractionUseCase(InteractionUseCase interactionUseCase) {
        this.interactionUseCase_ = interactionUseCase.getNumber();
    }

    private void clearInteractionUseCase() {
        this.interactionUseCase_ = 0;
    }

    public boolean getIsServerUnderstandingEnabled() {
        return this.isServerUnderstandingEnabled_;
    }

    private void setIsServerUnderstandingEnabled(boolean z) {
        this.isServerUnderstandingEnabled_ = z;
    }

    private void clearIsServerUnderstandingEnabled() {
        this.isServerUnderstandingEnabled_ = false;
    }

    public int getAudioSampleRate() {
        return this.audioSampleRate_;
    }

    private void setAudioSampleRate(int i) {
        this.audioSampleRate_ = i;
    }

    private void clearAudioSampleRate() {
        this.audioSampleRate_ = 0;
    }

    public boolean getIsFrameFillerAudioControlEnabled() {
        return this.isFrameFillerAudioControlEnabled_;
    }

    private void setIsFrameFillerAudioControlEnabled(boolean z) {
        this.isFrameFillerAudioControlEnabled_ = z;
    }

    private void clearIsFrameFillerAudioControlEnabled() {
        this.isFrameFillerAudioControlEnabled_ = false;
    }

    public boolean getIncludeAudioMetadata() {
        return this.includeAudioMetadata_;
    }

    private void setIncludeAudioMetadata(boolean z) {
        this.includeAudioMetadata_ = z;
    }

    private void clearIncludeAudioMetadata() {
        this.includeAudioMetadata_ = false;
    }

    @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
    public boolean hasInteractionContext() {
        return this.interactionContext_ != null;
    }

    public InteractionContext getInteractionContext() {
        InteractionContext interactionContext = this.interactionContext_;
        return interactionContext == null ? InteractionContext.getDefaultInstance() : interactionContext;
    }

    private void setInteractionContext(InteractionContext interactionContext) {
        interactionContext.getClass();
        this.interactionContext_ = interactionContext;
    }

    private void mergeInteractionContext(InteractionContext interactionContext) {
        interactionContext.getClass();
        InteractionContext interactionContext2 = this.interactionContext_;
        if (interactionContext2 == null || interactionContext2 == InteractionContext.getDefaultInstance()) {
            this.interactionContext_ = interactionContext;
        } else {
            this.interactionContext_ = InteractionContext.newBuilder(this.interactionContext_).mergeFrom(interactionContext).buildPartial();
        }
    }

    private void clearInteractionContext() {
        this.interactionContext_ = null;
    }

    public boolean getIsFrameFillerAudioForLiveAiEnabled() {
        return this.isFrameFillerAudioForLiveAiEnabled_;
    }

    private void setIsFrameFillerAudioForLiveAiEnabled(boolean z) {
        this.isFrameFillerAudioForLiveAiEnabled_ = z;
    }

    private void clearIsFrameFillerAudioForLiveAiEnabled() {
        this.isFrameFillerAudioForLiveAiEnabled_ = false;
    }

    public boolean getIsLiveAiVoiceOnly() {
        return this.isLiveAiVoiceOnly_;
    }

    private void setIsLiveAiVoiceOnly(boolean z) {
        this.isLiveAiVoiceOnly_ = z;
    }

    private void clearIsLiveAiVoiceOnly() {
        this.isLiveAiVoiceOnly_ = false;
    }

    public static VoiceStreamHeader parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VoiceStreamHeader parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static VoiceStreamHeader parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VoiceStreamHeader parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static VoiceStreamHeader parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static VoiceStreamHeader parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static VoiceStreamHeader parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceStreamHeader parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VoiceStreamHeader parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VoiceStreamHeader parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VoiceStreamHeader parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VoiceStreamHeader parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VoiceStreamHeader voiceStreamHeader) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(voiceStreamHeader);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VoiceStreamHeader, Builder> implements VoiceStreamHeaderOrBuilder {
        private Builder() {
            super(VoiceStreamHeader.DEFAULT_INSTANCE);
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public String getStreamId() {
            return ((VoiceStreamHeader) this.instance).getStreamId();
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public ByteString getStreamIdBytes() {
            return ((VoiceStreamHeader) this.instance).getStreamIdBytes();
        }

        public Builder setStreamId(String str) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setStreamId(str);
            return this;
        }

        public Builder setStreamIdBytes(ByteString byteString) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setStreamIdBytes(byteString);
            return this;
        }

        public Builder clearStreamId() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearStreamId();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public String getInteractionId() {
            return ((VoiceStreamHeader) this.instance).getInteractionId();
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public ByteString getInteractionIdBytes() {
            return ((VoiceStreamHeader) this.instance).getInteractionIdBytes();
        }

        public Builder setInteractionId(String str) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setInteractionId(str);
            return this;
        }

        public Builder setInteractionIdBytes(ByteString byteString) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setInteractionIdBytes(byteString);
            return this;
        }

        public Builder clearInteractionId() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearInteractionId();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public int getInvocationMethodValue() {
            return ((VoiceStreamHeader) this.instance).getInvocationMethodValue();
        }

        public Builder setInvocationMethodValue(int i) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setInvocationMethodValue(i);
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public AudioInvocationMethod getInvocationMethod() {
            return ((VoiceStreamHeader) this.instance).getInvocationMethod();
        }

        public Builder setInvocationMethod(AudioInvocationMethod audioInvocationMethod) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setInvocationMethod(audioInvocationMethod);
            return this;
        }

        public Builder clearInvocationMethod() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearInvocationMethod();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public int getAudioEncodingValue() {
            return ((VoiceStreamHeader) this.instance).getAudioEncodingValue();
        }

        public Builder setAudioEncodingValue(int i) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setAudioEncodingValue(i);
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public AudioEncoding getAudioEncoding() {
            return ((VoiceStreamHeader) this.instance).getAudioEncoding();
        }

        public Builder setAudioEncoding(AudioEncoding audioEncoding) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setAudioEncoding(audioEncoding);
            return this;
        }

        public Builder clearAudioEncoding() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearAudioEncoding();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public boolean getIsAudioRecordingRequested() {
            return ((VoiceStreamHeader) this.instance).getIsAudioRecordingRequested();
        }

        public Builder setIsAudioRecordingRequested(boolean z) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setIsAudioRecordingRequested(z);
            return this;
        }

        public Builder clearIsAudioRecordingRequested() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearIsAudioRecordingRequested();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public String getSessionId() {
            return ((VoiceStreamHeader) this.instance).getSessionId();
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public ByteString getSessionIdBytes() {
            return ((VoiceStreamHeader) this.instance).getSessionIdBytes();
        }

        public Builder setSessionId(String str) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setSessionId(str);
            return this;
        }

        public Builder setSessionIdBytes(ByteString byteString) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setSessionIdBytes(byteString);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearSessionId();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public boolean getIsInterruptible() {
            return ((VoiceStreamHeader) this.instance).getIsInterruptible();
        }

        public Builder setIsInterruptible(boolean z) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setIsInterruptible(z);
            return this;
        }

        public Builder clearIsInterruptible() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearIsInterruptible();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public boolean getSystemLevelTts() {
            return ((VoiceStreamHeader) this.instance).getSystemLevelTts();
        }

        public Builder setSystemLevelTts(boolean z) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setSystemLevelTts(z);
            return this;
        }

        public Builder clearSystemLevelTts() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearSystemLevelTts();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public boolean getShouldSkipMwaInteractionStart() {
            return ((VoiceStreamHeader) this.instance).getShouldSkipMwaInteractionStart();
        }

        public Builder setShouldSkipMwaInteractionStart(boolean z) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setShouldSkipMwaInteractionStart(z);
            return this;
        }

        public Builder clearShouldSkipMwaInteractionStart() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearShouldSkipMwaInteractionStart();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public int getInteractionUseCaseValue() {
            return ((VoiceStreamHeader) this.instance).getInteractionUseCaseValue();
        }

        public Builder setInteractionUseCaseValue(int i) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setInteractionUseCaseValue(i);
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public InteractionUseCase getInteractionUseCase() {
            return ((VoiceStreamHeader) this.instance).getInteractionUseCase();
        }

        public Builder setInteractionUseCase(InteractionUseCase interactionUseCase) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setInteractionUseCase(interactionUseCase);
            return this;
        }

        public Builder clearInteractionUseCase() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearInteractionUseCase();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public boolean getIsServerUnderstandingEnabled() {
            return ((VoiceStreamHeader) this.instance).getIsServerUnderstandingEnabled();
        }

        public Builder setIsServerUnderstandingEnabled(boolean z) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setIsServerUnderstandingEnabled(z);
            return this;
        }

        public Builder clearIsServerUnderstandingEnabled() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearIsServerUnderstandingEnabled();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public int getAudioSampleRate() {
            return ((VoiceStreamHeader) this.instance).getAudioSampleRate();
        }

        public Builder setAudioSampleRate(int i) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setAudioSampleRate(i);
            return this;
        }

        public Builder clearAudioSampleRate() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearAudioSampleRate();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public boolean getIsFrameFillerAudioControlEnabled() {
            return ((VoiceStreamHeader) this.instance).getIsFrameFillerAudioControlEnabled();
        }

        public Builder setIsFrameFillerAudioControlEnabled(boolean z) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setIsFrameFillerAudioControlEnabled(z);
            return this;
        }

        public Builder clearIsFrameFillerAudioControlEnabled() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearIsFrameFillerAudioControlEnabled();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public boolean getIncludeAudioMetadata() {
            return ((VoiceStreamHeader) this.instance).getIncludeAudioMetadata();
        }

        public Builder setIncludeAudioMetadata(boolean z) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setIncludeAudioMetadata(z);
            return this;
        }

        public Builder clearIncludeAudioMetadata() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearIncludeAudioMetadata();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public boolean hasInteractionContext() {
            return ((VoiceStreamHeader) this.instance).hasInteractionContext();
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public InteractionContext getInteractionContext() {
            return ((VoiceStreamHeader) this.instance).getInteractionContext();
        }

        public Builder setInteractionContext(InteractionContext interactionContext) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setInteractionContext(interactionContext);
            return this;
        }

        public Builder setInteractionContext(InteractionContext.Builder builder) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setInteractionContext(builder.build());
            return this;
        }

        public Builder mergeInteractionContext(InteractionContext interactionContext) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).mergeInteractionContext(interactionContext);
            return this;
        }

        public Builder clearInteractionContext() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearInteractionContext();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public boolean getIsFrameFillerAudioForLiveAiEnabled() {
            return ((VoiceStreamHeader) this.instance).getIsFrameFillerAudioForLiveAiEnabled();
        }

        public Builder setIsFrameFillerAudioForLiveAiEnabled(boolean z) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setIsFrameFillerAudioForLiveAiEnabled(z);
            return this;
        }

        public Builder clearIsFrameFillerAudioForLiveAiEnabled() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearIsFrameFillerAudioForLiveAiEnabled();
            return this;
        }

        @Override // com.meta.assistant.VoiceStreamHeaderOrBuilder
        public boolean getIsLiveAiVoiceOnly() {
            return ((VoiceStreamHeader) this.instance).getIsLiveAiVoiceOnly();
        }

        public Builder setIsLiveAiVoiceOnly(boolean z) {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).setIsLiveAiVoiceOnly(z);
            return this;
        }

        public Builder clearIsLiveAiVoiceOnly() {
            copyOnWrite();
            ((VoiceStreamHeader) this.instance).clearIsLiveAiVoiceOnly();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VoiceStreamHeader();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, followed by the field names in field-number order.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\f\u0004\f\u0005\u0007\u0006Ȉ\u0007\u0007\b\u0007\t\u0007\n\f\u000b\u0007\f\u0004\r\u0007\u000e\u0007\u000f\t\u0010\u0007\u0011\u0007", new Object[]{"streamId_", "interactionId_", "invocationMethod_", "audioEncoding_", "isAudioRecordingRequested_", "sessionId_", "isInterruptible_", "systemLevelTts_", "shouldSkipMwaInteractionStart_", "interactionUseCase_", "isServerUnderstandingEnabled_", "audioSampleRate_", "isFrameFillerAudioControlEnabled_", "includeAudioMetadata_", "interactionContext_", "isFrameFillerAudioForLiveAiEnabled_", "isLiveAiVoiceOnly_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VoiceStreamHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceStreamHeader.class) {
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

    public static VoiceStreamHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VoiceStreamHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VoiceStreamHeader.class, DEFAULT_INSTANCE);
    }
}

/*
 * Enum fields come both typed and as raw ints, string fields both as String and as ByteString, and
 * the one message field, the interaction context, has a presence check.
 */
package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** Read view shared by VoiceStreamHeader and its builder. */
public interface VoiceStreamHeaderOrBuilder extends MessageLiteOrBuilder {
    AudioEncoding getAudioEncoding();

    int getAudioEncodingValue();

    int getAudioSampleRate();

    boolean getIncludeAudioMetadata();

    InteractionContext getInteractionContext();

    String getInteractionId();

    ByteString getInteractionIdBytes();

    InteractionUseCase getInteractionUseCase();

    /**
     * Raw number, readable even when getInteractionUseCase gives UNRECOGNIZED, whose getNumber
     * throws; InteractionUseCase names only 0.
     */
    int getInteractionUseCaseValue();

    AudioInvocationMethod getInvocationMethod();

    int getInvocationMethodValue();

    boolean getIsAudioRecordingRequested();

    boolean getIsFrameFillerAudioControlEnabled();

    boolean getIsFrameFillerAudioForLiveAiEnabled();

    boolean getIsInterruptible();

    boolean getIsLiveAiVoiceOnly();

    boolean getIsServerUnderstandingEnabled();

    String getSessionId();

    ByteString getSessionIdBytes();

    boolean getShouldSkipMwaInteractionStart();

    String getStreamId();

    ByteString getStreamIdBytes();

    boolean getSystemLevelTts();

    /**
     * Check this before trusting getInteractionContext, to tell an absent context from an empty
     * one.
     */
    boolean hasInteractionContext();
}

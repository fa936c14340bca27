/*
 * Declares the read accessors that both the message and its Builder implement, so callers can read
 * fields the same way from either one.
 */
package com.meta.assistant;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface InteractionContextOrBuilder extends MessageLiteOrBuilder {
    String getConnectedPartners(int index);

    ByteString getConnectedPartnersBytes(int index);

    int getConnectedPartnersCount();

    List<String> getConnectedPartnersList();

    String getCurrentMediaServiceName();

    ByteString getCurrentMediaServiceNameBytes();

    int getDefaultMusicProvider();

    String getEncodedDefaultProviders();

    ByteString getEncodedDefaultProvidersBytes();

    String getEncodedPartnerAppSettings();

    ByteString getEncodedPartnerAppSettingsBytes();

    boolean getIsBLVSceneReaderEnabled();

    boolean getIsFllmArbitrationEnabled();

    boolean getIsMediaPlaying();

    MediaEntry getMediaEntry();

    String getTtsVoiceId();

    ByteString getTtsVoiceIdBytes();

    /**
     * This is the only presence check here, because getMediaEntry falls back to the default
     * MediaEntry when none is set, so only this tells an unset entry from an empty one.
     */
    boolean hasMediaEntry();
}

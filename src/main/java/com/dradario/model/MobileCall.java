/*
 * Represents a call decoded from JSON: id, organization, state, video format, chosen provider and
 * per-provider connection details. The per-provider details are private and reached through
 * Optional accessors. callProviderIsReady combines callProvider with those accessors to tell
 * whether the chosen provider has everything it needs to connect.
 */
package com.dradario.model;

import com.google.common.base.Optional;

import com.google.gson.annotations.SerializedName;

public class MobileCall {

    @SerializedName("id")
    public int id;

    @SerializedName("organization")
    public Organization organization;

    @SerializedName("state")
    public State state;

    @SerializedName("video_output_format")
    public VideoOutputFormat videoOutputFormat;

    @SerializedName("call_provider")
    public CallProvider callProvider;

    @SerializedName("call_provider_twilio")
    private TwilioCallProviderInfo twilioCallProviderInfo;

    @SerializedName("call_provider_opentok")
    private OpenTokCallProviderInfo openTokCallProvider;

    public Optional twilioCallProviderInfo() {
        return Optional.fromNullable(twilioCallProviderInfo);
    }

    public Optional openTokCallProvider() {
        return Optional.fromNullable(openTokCallProvider);
    }

    @SerializedName("failed_reason")
    public MobileCallFailedReason failedReason;

    @Override
    public String toString() {
        return "[MobileCall][id:" + id + "]+[state:" + state + "]";
    }

    /**
     * The JSON spellings of these states are defined in MobileCallStateTypeAdapter, not here.
     */
    public enum State {
        INVITING,
        CONNECTING,
        IN_PROGRESS,
        CANCELED,
        FINISHED,
        FAILED;
    }

    public boolean callProviderIsReady() {
        // OpenTok needs both a session id and a token, so a present session id with a null token
        // gives false.
        if (callProvider == CallProvider.OPEN_TOK) {
            return openTokCallProvider().isPresent() &&
                    ((OpenTokCallProviderInfo) openTokCallProvider().get()).sessionId().isPresent() &&
                    ((OpenTokCallProviderInfo) openTokCallProvider().get()).token().isPresent();
        } else if (callProvider == CallProvider.TWILIO) {
            // Twilio needs both a room name and a token.
            return twilioCallProviderInfo().isPresent() &&
                    ((TwilioCallProviderInfo)twilioCallProviderInfo().get()).roomName().isPresent() &&
                    ((TwilioCallProviderInfo)twilioCallProviderInfo().get()).token().isPresent();
        }

        // Reached when callProvider is null, which is never ready.
        return false;
    }
}

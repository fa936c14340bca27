package com.dradario.model;

import ll.a_2;

import uk.c_2;

public class MobileCall {

    @c_2("id")
    public int id;

    @c_2("organization")
    public Organization organization;

    @c_2("state")
    public State state;

    @c_2("video_output_format")
    public VideoOutputFormat videoOutputFormat;

    @c_2("call_provider")
    public CallProvider callProvider;

    @c_2("call_provider_twilio")
    private TwilioCallProviderInfo twilioCallProviderInfo;

    @c_2("call_provider_opentok")
    private OpenTokCallProviderInfo openTokCallProvider;

    /**
     * The provider fields are private; callers reach them only through these accessors.
     */
    public a_2 twilioCallProviderInfo() {
        return a_2.f(twilioCallProviderInfo);
    }

    public a_2 openTokCallProvider() {
        return a_2.f(openTokCallProvider);
    }

    @c_2("failed_reason")
    public MobileCallFailedReason failedReason;

    @Override
    public String toString() {
        return "[MobileCall][id:" + id + "]+[state:" + state + "]";
    }

    public enum State {
        INVITING,
        CONNECTING,
        IN_PROGRESS,
        CANCELED,
        FINISHED,
        FAILED;
    }

    /**
     * Each provider needs its info plus two fields passing d(): sessionId and token for OPEN_TOK,
     * roomName and token for TWILIO.
     */
    public boolean callProviderIsReady() {
        if (callProvider == CallProvider.OPEN_TOK) {
            return openTokCallProvider().d() &&
                    ((OpenTokCallProviderInfo) openTokCallProvider().b()).sessionId().d() &&
                    ((OpenTokCallProviderInfo) openTokCallProvider().b()).token().d();
        } else if (callProvider == CallProvider.TWILIO) {
            return twilioCallProviderInfo().d() &&
                    ((TwilioCallProviderInfo)twilioCallProviderInfo().b()).roomName().d() &&
                    ((TwilioCallProviderInfo)twilioCallProviderInfo().b()).token().d();
        }

        // A null or any other callProvider is never ready.
        return false;
    }
}

package com.dradario.libs.bmewearable;

import wearable.VoiceCommandErrorCode;

/**
 * Voice command error fixed to NETWORK_FAILURE; callers cannot choose another code.
 */
public final class VoiceCommandErrorNetworkFailure extends BaseVoiceCommandError {
    public VoiceCommandErrorNetworkFailure() {
        super(VoiceCommandErrorCode.NETWORK_FAILURE);
    }
}

package com.dradario.libs.bmewearable;

import wearable.VoiceCommandErrorCode;

/**
 * Voice command error that always carries FEATURE_UNAVAILABLE; callers pass no code.
 */
public final class VoiceCommandErrorFeatureNotAvailable extends BaseVoiceCommandError {
    public VoiceCommandErrorFeatureNotAvailable() {
        super(VoiceCommandErrorCode.FEATURE_UNAVAILABLE);
    }
}

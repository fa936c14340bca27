/*
 * Voice command error that only hands the feature-unavailable error code to its base class.
 */
package com.dradario.libs.bmewearable;

import app.wearable2.ErrorCode2;

public final class VoiceCommandErrorFeatureNotAvailable extends BaseVoiceCommandError {
    public VoiceCommandErrorFeatureNotAvailable() {
        super(ErrorCode2.FEATURE_UNAVAILABLE);
    }
}

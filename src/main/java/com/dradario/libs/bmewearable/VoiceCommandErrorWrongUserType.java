package com.dradario.libs.bmewearable;

import wearable.VoiceCommandErrorCode;

/**
 * Voice command error fixed to WRONG_USER_TYPE; callers cannot choose another code.
 */
public final class VoiceCommandErrorWrongUserType extends BaseVoiceCommandError {
    public VoiceCommandErrorWrongUserType() {
        super(VoiceCommandErrorCode.WRONG_USER_TYPE);
    }
}

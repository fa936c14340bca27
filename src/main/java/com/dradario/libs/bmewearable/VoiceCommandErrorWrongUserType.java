/*
 * Voice command error that hands the wrong-user-type code to the shared base class.
 */
package com.dradario.libs.bmewearable;

import app.wearable2.ErrorCode2;

public final class VoiceCommandErrorWrongUserType extends BaseVoiceCommandError {
    public VoiceCommandErrorWrongUserType() {
        super(ErrorCode2.WRONG_USER_TYPE);
    }
}

/*
 * Voice command error whose only content is the network-failure code passed to the base class.
 */
package com.dradario.libs.bmewearable;

import app.wearable2.ErrorCode2;

public final class VoiceCommandErrorNetworkFailure extends BaseVoiceCommandError {
    public VoiceCommandErrorNetworkFailure() {
        super(ErrorCode2.NETWORK_FAILURE);
    }
}

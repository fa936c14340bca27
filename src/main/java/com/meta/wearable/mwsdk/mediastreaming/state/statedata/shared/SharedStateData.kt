/*
 * Holds mutable settings and state shared across states, with terminate resetting the per-session
 * parts.
 */
package com.meta.wearable.mwsdk.mediastreaming.state.statedata.shared

import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.mediastreaming.state.intf.State

/**
 * Subclasses that override terminate must call super for these fields to be reset.
 */
open class SharedStateData {
    var deviceName: String? = null
    var applicationName: String = ""
    var minFirmwareVersion: String? = null
    var doffTimerSec: Int? = null
    var inactiveTimerSec: Int? = null
    var eisMode: Int? = null
    var device: Device? = null
    var stateFlowLocked: Boolean = false
    var currentState: State? = null
    var rfcommUuid: String? = null

    // deviceName, applicationName and minFirmwareVersion are kept on purpose
    open fun terminate() {
        // device and stateFlowLocked are also left untouched here, in addition to the three fields
        // kept on purpose.
        currentState = null
        rfcommUuid = null
        doffTimerSec = null
        inactiveTimerSec = null
        eisMode = null
    }
}

/*
 * Converts a raw device hinge number into OPEN, CLOSED or NO_DATA.
 */
package com.meta.wearable.mwsdk.mediastreaming.events

import com.lorletix.snappmanager.`DeviceStateOuterClass$DeviceState` as DeviceState

enum class HingeState {
  OPEN,
  CLOSED,
  NO_DATA;

  companion object {
    /**
     * forNumber returns null for a number it does not recognise, and both that null and UNKNOWN
     * fall to NO_DATA, so an unexpected value never throws.
     */
    fun fromDeviceState(number: Int): HingeState =
        when (DeviceState.HingeState.forNumber(number)) {
          DeviceState.HingeState.UNKNOWN -> HingeState.NO_DATA
          DeviceState.HingeState.OPEN -> HingeState.OPEN
          DeviceState.HingeState.CLOSED -> HingeState.CLOSED
          else -> HingeState.NO_DATA
        }
  }
}

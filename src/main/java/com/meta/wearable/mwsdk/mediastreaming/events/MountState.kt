/*
 * Converts a raw device mount number into DON, DOFF or NO_DATA.
 */
package com.meta.wearable.mwsdk.mediastreaming.events

import com.lorletix.snappmanager.`DeviceStateOuterClass$DeviceState` as DeviceState

enum class MountState {
  DON,
  DOFF,
  NO_DATA;

  companion object {
    /**
     * NONE and any number that forNumber cannot resolve (it returns null) both become NO_DATA, so
     * callers always get a value.
     */
    fun fromDeviceState(number: Int): MountState =
        when (DeviceState.MountState.forNumber(number)) {
          DeviceState.MountState.NONE -> MountState.NO_DATA
          DeviceState.MountState.DON -> MountState.DON
          DeviceState.MountState.DOFF -> MountState.DOFF
          else -> MountState.NO_DATA
        }
  }
}

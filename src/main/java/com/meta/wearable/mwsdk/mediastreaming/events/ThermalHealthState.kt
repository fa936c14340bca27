package com.meta.wearable.mwsdk.mediastreaming.events

import com.lorletix.snappmanager.`DeviceStateOuterClass$DeviceState` as DeviceState

/** The glasses' thermal health as the app sees it; NO_DATA when the device sent none. */
enum class ThermalHealthState {
  NORMAL,
  WARM,
  HOT,
  CRITICAL,
  NO_DATA;

  companion object {
    /** Unknown and undefined numbers both read as NO_DATA. */
    fun fromDeviceState(number: Int): ThermalHealthState =
        when (DeviceState.ThermalHealthState.forNumber(number)) {
          DeviceState.ThermalHealthState.NORMAL -> NORMAL
          DeviceState.ThermalHealthState.WARM -> WARM
          DeviceState.ThermalHealthState.HOT -> HOT
          DeviceState.ThermalHealthState.CRITICAL -> CRITICAL
          else -> NO_DATA
        }
  }
}

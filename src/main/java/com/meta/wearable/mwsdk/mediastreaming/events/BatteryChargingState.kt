package com.meta.wearable.mwsdk.mediastreaming.events

import com.lorletix.snappmanager.`DeviceStateOuterClass$DeviceState` as DeviceState

/** Represents the charging state of the battery. */
enum class BatteryChargingState {
  // “no data” in the source schema - treated as missing or invalid battery data
  NO_DATA,
  // The battery is currently charging
  CHARGING,
  // The battery is fully charged
  CHARGING_FULL,
  // Charging is active but occurring at a low level or slow rate.
  CHARGING_LOW,
  // The battery is not charging
  NOT_CHARGING;

  companion object {
    /**
     * Converts a raw battery charging state code from the device into a type-safe
     * [BatteryChargingState]. Default charging states are [BatteryChargingState.NO_DATA].
     *
     * This mapping ensures consistent interpretation of charging state values across different
     * device or SDK changes.
     *
     * @param number The internal charging state value reported by the device.
     * @return The corresponding [BatteryChargingState] representation.
     */
    fun fromDeviceState(number: Int): BatteryChargingState {
      // forNumber returns null for a number the schema does not define. The else branch turns that
      // null into NO_DATA, so unknown input never throws.
      return when (DeviceState.BatteryState.ChargingState.forNumber(number)) {
        // Constants are matched by name, not by ordinal, so reordering this enum does not change
        // the mapping.
        DeviceState.BatteryState.ChargingState.NO_DATA -> NO_DATA
        DeviceState.BatteryState.ChargingState.CHARGING -> CHARGING
        DeviceState.BatteryState.ChargingState.CHARGING_FULL -> CHARGING_FULL
        DeviceState.BatteryState.ChargingState.CHARGING_LOW -> CHARGING_LOW
        DeviceState.BatteryState.ChargingState.NOT_CHARGING -> NOT_CHARGING
        else -> NO_DATA
      }
    }
  }
}

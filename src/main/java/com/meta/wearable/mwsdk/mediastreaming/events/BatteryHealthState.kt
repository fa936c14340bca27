package com.meta.wearable.mwsdk.mediastreaming.events

import com.lorletix.snappmanager.`DeviceStateOuterClass$DeviceState` as DeviceState

/** Represents the health status of the battery. */
enum class BatteryHealthState {
  // The state of the battery is standard or expected
  NORMAL,
  // The battery is showing early signs of potential issues; close monitoring is advised.
  WARNING,
  // The battery is in a critical state and may fail or require immediate attention.
  CRITICAL,
  // The device is shutting down due to battery depletion or failure.
  SHUTDOWN,
  //  The device is performing an emergency shutdown due to severe health or failure
  EMERGENCY_SHUTDOWN,
  // No battery health data is available or reported.
  NO_DATA;

  companion object {
    /**
     * Converts a raw battery health code from the device into a type-safe
     * [BatteryHealthState]. Default battery health state is [BatteryHealthState.NO_DATA].
     *
     * This mapping ensures consistent interpretation of health state values across different
     * device or SDK changes.
     *
     * @param number The internal battery health value reported by the device.
     * @return The corresponding [BatteryHealthState] representation.
     */
    fun fromDeviceState(number: Int): BatteryHealthState {
      // A value added to the schema later falls to the else branch and reads as NO_DATA until a
      // branch is added here.
      return when (DeviceState.BatteryHealthState.forNumber(number)) {
        // The schema's unknown value and any undefined number both become NO_DATA. BatteryState
        // then forces its level to -1 for that health.
        DeviceState.BatteryHealthState.UNKNOWN_BATTERY_HEALTH_STATE -> NO_DATA
        DeviceState.BatteryHealthState.NORMAL -> NORMAL
        DeviceState.BatteryHealthState.WARNING -> WARNING
        DeviceState.BatteryHealthState.CRITICAL -> CRITICAL
        DeviceState.BatteryHealthState.SHUTDOWN -> SHUTDOWN
        DeviceState.BatteryHealthState.EMERGENCY_SHUTDOWN -> EMERGENCY_SHUTDOWN
        else -> NO_DATA
      }
    }
  }
}

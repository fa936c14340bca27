package com.meta.wearable.mwsdk.mediastreaming.events

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

/**
 * Composite representation of the current battery state.
 *
 * Combines [level] with mapped health and charging enums.
 *
 * @param level The battery level; set to -1 when [health] is [BatteryHealthState.NO_DATA].
 * @param chargingState The type-safe representation of the device's charging state.
 * @param health The type-safe representation of the device's health status.
 */
@DataClassGenerate(toString = Mode.KEEP, equalsHashCode = Mode.OMIT)
data class BatteryState(
    var level: Int,
    val chargingState: BatteryChargingState,
    val health: BatteryHealthState
) {
  init {
    // Any level passed in is discarded when health is NO_DATA. For example, BatteryState(80,
    // CHARGING, NO_DATA) ends with level -1, whatever the charging state.
    if (health == BatteryHealthState.NO_DATA) {
      level = -1
    }
  }
}

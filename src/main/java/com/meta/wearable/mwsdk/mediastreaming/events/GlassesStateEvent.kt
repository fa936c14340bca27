/*
 * Groups device status changes into four event kinds, each wrapping one battery, hinge, mount or
 * thermal state value, so that a consumer can handle every kind with an exhaustive when over the
 * sealed type.
 */
package com.meta.wearable.mwsdk.mediastreaming.events

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

sealed class GlassesStateEvent : Event {
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class BatteryUpdate(val batteryState: BatteryState) : GlassesStateEvent()

  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class HingeUpdate(val hingeState: HingeState) : GlassesStateEvent()

  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class MountUpdate(val mountState: MountState) : GlassesStateEvent()

  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class ThermalUpdate(val thermalState: ThermalState) : GlassesStateEvent()
}

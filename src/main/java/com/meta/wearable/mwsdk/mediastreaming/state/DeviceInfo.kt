/*
 * Describes a device either as connected, with its identity and current hardware states, or as
 * disconnected and known by name only.
 */
package com.meta.wearable.mwsdk.mediastreaming.state

import com.meta.wearable.mwsdk.mediastreaming.events.BatteryState
import com.meta.wearable.mwsdk.mediastreaming.events.CapTouchState
import com.meta.wearable.mwsdk.mediastreaming.events.HingeState
import com.meta.wearable.mwsdk.mediastreaming.events.MountState
import com.meta.wearable.mwsdk.mediastreaming.events.ThermalState
import java.util.UUID

/**
 * Because the class is sealed, a when over DeviceInfo can cover Connected and Disconnected without
 * an else branch. Both variants carry name from the base.
 */
sealed class DeviceInfo(val name: String) {
  class Connected(
      val uuid: UUID,
      val deviceType: String,
      val batteryState: BatteryState,
      val touchState: CapTouchState,
      val captureButtonState: String,
      val hingeState: HingeState,
      val mountState: MountState,
      val thermalState: ThermalState,
      name: String
  ) : DeviceInfo(name)
  class Disconnected(name: String) : DeviceInfo(name)
}

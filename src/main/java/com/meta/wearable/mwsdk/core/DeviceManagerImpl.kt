/*
 * Exposes an ACDC LinkedAppManager as the public DeviceManager. start, stop and dump delegate
 * directly. The monitor methods wrap each callback so that devices and states arrive as public
 * types, and they return the ACDC subscriptions wrapped for disposal.
 */
package com.meta.wearable.mwsdk.core

import com.meta.wearable.acdc.sdk.api.ACDCState
import com.meta.wearable.acdc.sdk.api.LinkedAppManager
import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.core.api.DeviceManager
import com.meta.wearable.mwsdk.core.api.State
import com.meta.wearable.mwsdk.core.api.Subscription
import java.io.PrintWriter

internal class DeviceManagerImpl(private val acdc: LinkedAppManager) : DeviceManager {
  /**
   * Exhaustive over every ACDC state, so a new constant fails compilation until it is mapped.
   */
  internal fun toExternalFacingState(state: ACDCState): State =
      when (state) {
        ACDCState.STOPPED -> State.STOPPED
        ACDCState.UNREGISTERED -> State.UNREGISTERED
        ACDCState.RUNNING -> State.RUNNING
        ACDCState.CORRUPT_MANIFEST -> State.CORRUPT_MANIFEST
        ACDCState.FAILED_TO_STORE_MANIFEST -> State.FAILED_TO_STORE_MANIFEST
        ACDCState.INCOMPATIBLE_SDK_LEVEL -> State.INCOMPATIBLE_SDK_LEVEL
      }

  override fun dump(writer: PrintWriter) {
    acdc.dump(writer)
  }

  /**
   * A new DeviceImpl is built on every callback, so one device can arrive as distinct objects; the
   * Boolean passes through unchanged.
   */
  override fun monitorDevices(deviceCallback: (Device, Boolean) -> Unit): Subscription =
      ConcreteSubscription(
          acdc.monitorDevices { acdcDevice, connected ->
            deviceCallback(DeviceImpl(acdcDevice), connected)
          }
      )

  override fun monitorState(stateCallback: (State) -> Unit): Subscription =
      ConcreteSubscription(
          acdc.monitorState { acdcState -> stateCallback(toExternalFacingState(acdcState)) }
      )

  override fun start() {
    acdc.start()
  }

  override fun stop() {
    acdc.stop()
  }
}

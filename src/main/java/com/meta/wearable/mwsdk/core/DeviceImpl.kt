/*
 * Wraps an ACDC LinkedDevice as the public Device, translating its metadata, lease states, link
 * states and reasons into public API types. Connection and metadata are computed once, at
 * construction. createLinkLease and monitorState each hand the wrapped device a lambda that
 * converts every ACDC value before calling the caller's callback. Each then returns the ACDC
 * subscription wrapped in ConcreteSubscription, so callers dispose it through the public
 * interface.
 */
package com.meta.wearable.mwsdk.core

import com.facebook.wearable.datax.Connection
import com.meta.wearable.acdc.sdk.api.ACDCReason
import com.meta.wearable.acdc.sdk.api.LeaseState
import com.meta.wearable.acdc.sdk.api.LinkState
import com.meta.wearable.acdc.sdk.api.LinkedDevice
import com.meta.wearable.acdc.sdk.api.LinkedDeviceMetadata
import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.core.api.DeviceMetadata
import com.meta.wearable.mwsdk.core.api.LinkStateReason
import com.meta.wearable.mwsdk.core.api.Subscription

internal class DeviceImpl(private val acdcLinkedDevice: LinkedDevice) : Device {
  // Only 0x0102 is passed through; every other device type is reported as 0.
  private fun convertToExternalFacingDeviceType(value: Int): Int {
    return when (value) {
      0x0000 -> 0x0000
      0x0102 -> 0x0102
      else -> 0x0000
    }
  }

  /**
   * Only deviceType is changed; name and UUID pass through as they are. Example: a raw type of
   * 0x0203 hits the else branch above and is exposed as 0.
   */
  private fun toExternalFacingDeviceMetadata(metadata: LinkedDeviceMetadata): DeviceMetadata =
      DeviceMetadata(
          deviceName = metadata.deviceName,
          deviceType = convertToExternalFacingDeviceType(metadata.deviceType),
          deviceUUID = metadata.deviceUUID,
      )

  override val connection: Connection = acdcLinkedDevice.connection

  override val metadata: DeviceMetadata = toExternalFacingDeviceMetadata(acdcLinkedDevice.metadata)

  /**
   * This is an exhaustive when over an enum, so a new ACDC lease state stops compilation here
   * until it is mapped.
   */
  internal fun toExternalFacingLeaseState(state: LeaseState) =
      when (state) {
        LeaseState.ACTIVE -> com.meta.wearable.mwsdk.core.api.LeaseState.ACTIVE
        LeaseState.TERMINATED -> com.meta.wearable.mwsdk.core.api.LeaseState.TERMINATED
      }

  /**
   * Maps each of the six link states to the public constant of the same name, with none merged.
   */
  internal fun toExternalFacingLinkState(state: LinkState) =
      when (state) {
        LinkState.DISCONNECTED -> com.meta.wearable.mwsdk.core.api.LinkState.DISCONNECTED
        LinkState.REMOVED -> com.meta.wearable.mwsdk.core.api.LinkState.REMOVED
        LinkState.CONNECTING -> com.meta.wearable.mwsdk.core.api.LinkState.CONNECTING
        LinkState.LOW -> com.meta.wearable.mwsdk.core.api.LinkState.LOW
        LinkState.MEDIUM -> com.meta.wearable.mwsdk.core.api.LinkState.MEDIUM
        LinkState.HIGH -> com.meta.wearable.mwsdk.core.api.LinkState.HIGH
      }

  /**
   * Reduces the result code to its underlying value and keeps the message text.
   */
  internal fun toExternalFacingLinkStateReason(reason: ACDCReason) =
      LinkStateReason(reason.resultCode.value, reason.resultMessage)

  /**
   * Each ACDC lease update is converted to the public enum before it reaches the caller's
   * callback.
   */
  override fun createLinkLease(
      leaseType: Int,
      leaseStateCallback: (com.meta.wearable.mwsdk.core.api.LeaseState) -> Unit,
  ): Subscription =
      ConcreteSubscription(
          acdcLinkedDevice.createLinkLease(leaseType, 1, { acdcLeaseState: LeaseState ->
            leaseStateCallback(toExternalFacingLeaseState(acdcLeaseState))
          })
      )

  /**
   * Both the state and its reason are converted on every update before the caller sees them.
   */
  override fun monitorState(
      linkStateCallback: (com.meta.wearable.mwsdk.core.api.LinkState, LinkStateReason) -> Unit
  ): Subscription =
      ConcreteSubscription(
          acdcLinkedDevice.monitorState({ acdcLinkState: LinkState, acdcReason: ACDCReason ->
            linkStateCallback(
                toExternalFacingLinkState(acdcLinkState),
                toExternalFacingLinkStateReason(acdcReason),
            )
          })
      )
}

/*
 * Link-state monitor for one device that turns link transitions into connect or disconnect
 * handling on the shared ConnectionState.
 */
package com.meta.wearable.mwsdk.mediastreaming.state

import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.core.api.LinkState
import com.meta.wearable.mwsdk.core.api.LinkStateReason
import com.meta.wearable.mwsdk.mediastreaming.debug.Log

internal class ConnectionStateOnEnterMonitor(
    private val device: Device,
    private val connectionState: ConnectionState
) : (LinkState, LinkStateReason) -> Unit {

  override fun invoke(linkState: LinkState, reason: LinkStateReason) {
    Log.d("MSG:ConnectionState", "monitorState: stateChanged: $linkState for reason $reason. device uuid: ${device.metadata.deviceUUID}")
    // CONNECTING is grouped with DISCONNECTED and REMOVED, so a link that is still connecting runs
    // disconnect handling with its reason.
    when (linkState) {
      LinkState.DISCONNECTED,
      LinkState.CONNECTING,
      LinkState.REMOVED -> {
        connectionState.handleDeviceDisconnected(reason)
      }
      LinkState.MEDIUM,
      LinkState.HIGH -> {
        // Both MEDIUM and HIGH call handleDeviceConnected, so it runs again on each move into
        // either level.
        connectionState.handleDeviceConnected(device)
      }
      // LOW neither connects nor disconnects, so the connection state stays as it was.
      LinkState.LOW -> {}
    }
  }
}

/*
 * Close callback for a device's channel that logs the device name and clears the snAppChannel
 * reference held on the shared ConnectionState.
 */
package com.meta.wearable.mwsdk.mediastreaming.state

import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.mediastreaming.debug.Log

internal class ConnectionStateHandleDeviceConnectedClosed(
    private val device: Device,
    private val connectionState: ConnectionState
) : () -> Unit {
  override fun invoke() {
    Log.d("MSG:ConnectionState", "handleDeviceConnected: channel.onClosed, identifier=${device.metadata.deviceName}")
    connectionState.snAppChannel = null
  }
}

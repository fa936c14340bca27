/*
 * Error callback for a device's channel that logs the ProtocolException with the device name, then
 * reports it to the state strategy as a connection error event.
 */
package com.meta.wearable.mwsdk.mediastreaming.state

import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import com.meta.wearable.mwsdk.mediastreaming.events.ErrorEvent
import com.facebook.wearable.datax.ProtocolException

internal class ConnectionStateHandleDeviceConnectedError(
    private val device: Device,
    private val connectionState: ConnectionState
) : (ProtocolException) -> Unit {
  override fun invoke(error: ProtocolException) {
    Log.d("MSG:ConnectionState", "handleDeviceConnected: channel.onError, identifier=${device.metadata.deviceName}", error)
    // Every protocol error maps to the same BLUETOOTH_CONNECTION_ERROR id, and the exception is
    // only logged. The snAppChannel reference is left as is.
    connectionState.stateStrategy.sendEvent(
        ErrorEvent.ConnectionError(ErrorEvent.ErrorID.BLUETOOTH_CONNECTION_ERROR))
  }
}

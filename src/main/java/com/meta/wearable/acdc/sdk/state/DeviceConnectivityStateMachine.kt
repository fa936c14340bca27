/*
 * Holds the latest BLE and BTC transport event for one address as two StateFlows that collectors
 * read. The update methods replace the value, and StateFlow drops an update equal to the current
 * value, so repeating an event doesn't re-emit.
 */
package com.meta.wearable.acdc.sdk.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The last BLE and BTC transport events the system reported for one device address. */
class DeviceConnectivityStateMachine(val deviceAddress: String) {
  /**
   * Both transports read UNCERTAIN_CONNECTION until the first update arrives.
   */
  private val bleEvents = MutableStateFlow(TransportEvent.UNCERTAIN_CONNECTION)
  private val btcEvents = MutableStateFlow(TransportEvent.UNCERTAIN_CONNECTION)

  val bleEventFlow: StateFlow<TransportEvent> = bleEvents.asStateFlow()
  val btcEventFlow: StateFlow<TransportEvent> = btcEvents.asStateFlow()

  fun updateBLE(event: TransportEvent) {
    bleEvents.value = event
  }

  fun updateBTC(event: TransportEvent) {
    btcEvents.value = event
  }
}

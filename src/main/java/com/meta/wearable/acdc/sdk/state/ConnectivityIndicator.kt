/*
 * Tracks Bluetooth link state per device and the system-wide Bluetooth and Wi-Fi state. Each
 * device address maps to one DeviceConnectivityStateMachine, created on first use by either a flow
 * query or an incoming event. That way a caller that subscribes before any event gets the same
 * machine that later BLE or BTC updates feed. System state lives in two state flows that start at
 * UNKNOWN. One lock guards the map and each system-state change.
 */
package com.meta.wearable.acdc.sdk.state

import android.bluetooth.BluetoothDevice
import com.meta.wearable.acdc.sdk.log.ACDCLog
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConnectivityIndicator {

  companion object {
    private const val TAG = "ConnectivityIndicator"
  }

  private val lock = Any()
  /**
   * Entries are never removed here, so each address keeps its machine for the life of this object.
   */
  private val deviceStateMachines = LinkedHashMap<String, DeviceConnectivityStateMachine>()

  // Device BLE and BTC event flows
  fun deviceBLEEventFlow(deviceAddress: String): Flow<TransportEvent> {
    // getOrPut under the lock makes concurrent callers for the same address share one machine.
    synchronized(lock) {
      return deviceStateMachines
          .getOrPut(deviceAddress) { DeviceConnectivityStateMachine(deviceAddress) }
          .bleEventFlow
    }
  }

  fun deviceBTCEventFlow(deviceAddress: String): Flow<TransportEvent> {
    synchronized(lock) {
      return deviceStateMachines
          .getOrPut(deviceAddress) { DeviceConnectivityStateMachine(deviceAddress) }
          .btcEventFlow
    }
  }

  private val bluetoothSystemEventMutableFlow: MutableStateFlow<SystemEvent> =
      MutableStateFlow(SystemEvent.UNKNOWN)
  val bluetoothSystemEventFlow = bluetoothSystemEventMutableFlow.asStateFlow()

  private val wifiSystemEventMutableFlow: MutableStateFlow<SystemEvent> =
      MutableStateFlow(SystemEvent.UNKNOWN)
  val wifiSystemEventFlow = wifiSystemEventMutableFlow.asStateFlow()
  fun onDeviceBLEChange(device: BluetoothDevice, event: TransportEvent) {
    synchronized(lock) {
      val stateMachine =
          deviceStateMachines.getOrPut(device.address) {
            DeviceConnectivityStateMachine(device.address)
          }
      stateMachine.updateBLE(event)
    }
  }

  fun onDeviceBTCChange(device: BluetoothDevice, event: TransportEvent) {
    synchronized(lock) {
      val stateMachine =
          deviceStateMachines.getOrPut(device.address) {
            DeviceConnectivityStateMachine(device.address)
          }
      stateMachine.updateBTC(event)
    }
  }

  fun onSystemBluetoothChange(newEvent: SystemEvent) {
    synchronized(lock) {
      // Logging inside the lock keeps the logged old value matched to the value being replaced.
      ACDCLog.i(
          TAG,
          "Bluetooth system state changed from ${bluetoothSystemEventMutableFlow.value} to $newEvent",
      )
      bluetoothSystemEventMutableFlow.value = newEvent
    }
  }

  fun onSystemWiFiChange(newEvent: SystemEvent) {
    synchronized(lock) {
      ACDCLog.i(
          TAG,
          "Wi-Fi system state changed from ${wifiSystemEventMutableFlow.value} to $newEvent",
      )
      wifiSystemEventMutableFlow.value = newEvent
    }
  }
}

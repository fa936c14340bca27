package com.facebook.wearable.connectivity.bluetooth.gattreader2

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import java.util.UUID

/**
 * Sealed, so a when over events must handle every case.
 */
sealed class GattEvent {
  data object OnServicesDiscovered : GattEvent() {
    override fun toString() = "OnServicesDiscovered"
  }

  @DataClassGenerate
  data class OnMtuChanged(val mtu: Int) : GattEvent()

  @DataClassGenerate
  data class OnConnectionStateChanged(@ConnectionState val newConnectionState: Int) : GattEvent()

  /**
   * Pairs the bytes read with the UUID of the characteristic they came from.
   */
  @DataClassGenerate
  data class OnCharacteristicRead(
      val characteristicUUID: UUID,
      val value: ByteArray
  ) : GattEvent()

  @DataClassGenerate
  data class OnReadRemoteRssi(val rssi: Int) : GattEvent()
}

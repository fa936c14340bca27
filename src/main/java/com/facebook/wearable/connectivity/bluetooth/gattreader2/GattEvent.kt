package com.facebook.wearable.connectivity.bluetooth.gattreader2

import android.bluetooth.BluetoothProfile
import com.meta.common.monad.railway.Result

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

/**
 * Predicate "is...()" functions that unwrap a [Result] holding either a [GattEvent]
 * or a [GattError.GattOperationError]. A success matches on the event type; a failure
 * matches on the operation type of the error.
 */

fun Result<out GattEvent, GattError.GattOperationError>.isServicesDiscovered() =
  fold(
    { it is GattEvent.OnServicesDiscovered || isDisconnection() },
    // Operation type 4: service discovery.
    { it.operationType == 4 }
  )

/**
 * An MTU event matches only when the granted MTU is at least requestedMTU, so 185 against a
 * request of 247 does not match. A disconnection event also matches.
 */
fun Result<out GattEvent, GattError.GattOperationError>.isMtuChanged(requestedMTU: Int) =
  fold(
    { if (it is GattEvent.OnMtuChanged) it.mtu >= requestedMTU else isDisconnection() },
    // Operation type 3: MTU request.
    { it.operationType == 3 }
  )

/**
 * A disconnection event also matches, as it does for service discovery and characteristic reads.
 */
fun Result<out GattEvent, GattError.GattOperationError>.isReadRemoteRssi() =
  fold(
    { it is GattEvent.OnReadRemoteRssi || isDisconnection() },
    // Operation type 2: remote RSSI read.
    { it.operationType == 2 }
  )

/**
 * A failure matches only when the failed operation was a disconnect.
 */
fun Result<out GattEvent, GattError.GattOperationError>.isDisconnection() =
  fold(
    { it is GattEvent.OnConnectionStateChanged && it.newConnectionState == BluetoothProfile.STATE_DISCONNECTED },
    // Operation type 1: disconnect.
    { it.operationType == 1 }
  )

/**
 * Only the settled states CONNECTED and DISCONNECTED match. CONNECTING and DISCONNECTING events do
 * not.
 */
fun Result<out GattEvent, GattError.GattOperationError>.isTerminalConnectionStateChange() =
  fold(
    { it is GattEvent.OnConnectionStateChanged && it.newConnectionState in setOf(BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_DISCONNECTED) },
    // Operation type 1: disconnect.
    { it.operationType == 1 }
  )

fun Result<out GattEvent, GattError.GattOperationError>.isCharacteristicRead() =
  fold(
    { it is GattEvent.OnCharacteristicRead || isDisconnection() },
    // Operation type 5: characteristic read.
    { it.operationType == 5 }
  )

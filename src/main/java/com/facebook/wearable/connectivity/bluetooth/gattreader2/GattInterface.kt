/*
 * Turns BluetoothGatt callbacks into one Flow of results, so callers collect events instead of
 * overriding callbacks.
 */
package com.facebook.wearable.connectivity.bluetooth.gattreader2

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import com.meta.common.monad.railway.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The GATT callback handed to connectGatt: each callback becomes one event on [event], a success
 * when the status is GATT_SUCCESS, else a GattOperationError with the operation type that the
 * GattEvent predicates match (1 connection, 2 RSSI, 3 MTU, 4 service discovery, 5 read).
 */
open class GattInterface : BluetoothGattCallback() {
  /**
   * The flow has no replay, so events emitted while no one collects are lost. tryEmit never
   * suspends; when a collector lags and the 64-slot buffer is full, it returns false and drops the
   * event.
   */
  private val events =
      MutableSharedFlow<Result<GattEvent, GattError.GattOperationError>>(extraBufferCapacity = 64)

  val event: Flow<Result<GattEvent, GattError.GattOperationError>> = events

  /**
   * A non-success status carries only the operation type and the status. The event's payload, such
   * as newState or the read value, is left out.
   */
  private fun emit(status: Int, operationType: Int, event: GattEvent) {
    events.tryEmit(
        if (status == BluetoothGatt.GATT_SUCCESS) Result.success(event)
        else Result.failure(GattError.GattOperationError(operationType, status)))
  }

  override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
      emit(status, 1, GattEvent.OnConnectionStateChanged(newState))

  override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) =
      emit(status, 2, GattEvent.OnReadRemoteRssi(rssi))

  override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) =
      emit(status, 3, GattEvent.OnMtuChanged(mtu))

  override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) =
      emit(status, 4, GattEvent.OnServicesDiscovered)

  override fun onCharacteristicRead(
      gatt: BluetoothGatt,
      characteristic: BluetoothGattCharacteristic,
      value: ByteArray,
      status: Int,
  ) = emit(status, 5, GattEvent.OnCharacteristicRead(characteristic.uuid, value))

  /**
   * On API 33 and up the framework calls the overload that takes a value. Because that overload is
   * overridden, this one is not called there, so each read yields one event.
   */
  @Deprecated("Before API 33 the value comes on the characteristic")
  @Suppress("DEPRECATION")
  override fun onCharacteristicRead(
      gatt: BluetoothGatt,
      characteristic: BluetoothGattCharacteristic,
      status: Int,
  ) = emit(status, 5, GattEvent.OnCharacteristicRead(characteristic.uuid, characteristic.value ?: ByteArray(0)))
}

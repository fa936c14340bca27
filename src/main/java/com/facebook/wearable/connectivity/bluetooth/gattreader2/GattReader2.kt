package com.facebook.wearable.connectivity.bluetooth.gattreader2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.meta.common.monad.railway.Result
import java.util.UUID
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeout

public class GattReader2(private val gattInterface: GattInterface) {
    /**
     * Discovers services on the GATT server using the provided gatt
     *
     * @param gatt The BluetoothGatt object for the device
     * @param retryTimeout Timeout for the entire service discovery operation
     * @return Result indicating success or failure with an appropriate error code
     */
    public suspend fun discoverServices(gatt: BluetoothGatt, retryTimeout: Long): Result<Unit, GattError> {
      return try {
        // withTimeout bounds both issuing the request and waiting for its reply. The limit is in
        // milliseconds, and expiry becomes a typed error, not a cancellation.
        withTimeout(retryTimeout) {
          discoverServices(gatt)
        }
      } catch (e: TimeoutCancellationException) {
        Result.failure(GattError.ServiceDiscoveryTimeout)
      }
    }

    /**
     * Reads a characteristic from the GATT server
     *
     * @param gatt The BluetoothGatt object for the device
     * @param serviceUUID The UUID of the service containing the characteristic
     * @param characteristicUUID The UUID of the characteristic to read
     * @param retryTimeout Timeout for the read operation
     * @return Result containing the read value or an appropriate error code
     */
    public suspend fun readCharacteristic(gatt: BluetoothGatt, serviceUUID: UUID, characteristicUUID: UUID, retryTimeout: Long): Result<ByteArray, GattError> {
      return try {
        withTimeout(retryTimeout) {
          readCharacteristic(gatt, serviceUUID, characteristicUUID)
        }
      } catch (e: TimeoutCancellationException) {
        Result.failure(GattError.ReadCharacteristicTimeout)
      }
    }

    /**
     * Requests the maximum transmission unit (MTU) for the GATT connection
     *
     * @param gatt The BluetoothGatt object for the device
     * @param mtu The MTU size to request
     * @param retryTimeout Timeout for the MTU request operation
     * @return Result indicating success or failure with an appropriate error code
     */
    public suspend fun requestMtu(gatt: BluetoothGatt, mtu: Int, retryTimeout: Long): Result<Unit, GattError> {
      return try {
        withTimeout(retryTimeout) {
          requestMtu(gatt, mtu)
        }
      } catch (e: TimeoutCancellationException) {
        Result.failure(GattError.MtuTimeout)
      }
    }

    private suspend fun discoverServices(gatt: BluetoothGatt): Result<Unit, GattError> {
      val gattEventsFlow = gattInterface.event
      val servicesDiscoveredEventFlow  = gattEventsFlow.filter { event ->
        event.isServicesDiscovered()
      }

      // A false return means the request was never started, so no reply event will come and there
      // is nothing to wait for.
      if (!gatt.discoverServices()) {
        return Result.failure(GattError.UnableToExecuteOperation)
      }

      // firstOrNull gives null only if the event flow completes without a matching event.
      val result = servicesDiscoveredEventFlow.firstOrNull()

      return result?.fold(
          success = { event ->
            if (event is GattEvent.OnConnectionStateChanged) {
              Result.failure(GattError.GattDisconnected)
            } else {
              Result.success(Unit)
            }
          },
          failure = { error -> Result.failure(error) }
      ) ?: Result.failure(GattError.NullResponse)
    }

    private suspend fun readCharacteristic(gatt: BluetoothGatt, serviceUUID: UUID, characteristicUUID: UUID): Result<ByteArray, GattError> {
      val gattEventsFlow = gattInterface.event
      val readCharFlow = gattEventsFlow.filter { event ->
        event.isCharacteristicRead()
      }

      // getService only sees services from a completed discovery, so discoverServices must have
      // succeeded first.
      val service = gatt.getService(serviceUUID)
      if (service == null) {
        return Result.failure(GattError.ServiceNotFound)
      }
      val characteristic = service.getCharacteristic(characteristicUUID)
      if (characteristic == null) {
        return Result.failure(GattError.CharacteristicNotFound)
      }

      if (!gatt.readCharacteristic(characteristic)) {
        return Result.failure(GattError.UnableToExecuteOperation)
      }

      val updateResult = readCharFlow.firstOrNull()

      if (updateResult == null) {
        return Result.failure(GattError.NullResponse)
      }

      return updateResult.fold(
          success = { event ->
            if (event is GattEvent.OnConnectionStateChanged) {
              Result.failure(GattError.GattDisconnected)
            }else{
              // This cast assumes that any event passing isCharacteristicRead, other than a
              // connection-state change, is an OnCharacteristicRead; any other type would throw
              // ClassCastException here.
              val updateEvent = event as GattEvent.OnCharacteristicRead
              // Only the first read reply is taken, so a reply for a different characteristic
              // fails the call instead of waiting for the right one.
              if (updateEvent.characteristicUUID == characteristicUUID) {
                Result.success(updateEvent.value)
              } else {
                Result.failure(GattError.CharacteristicNotMatching)
              }
            }
          },
          failure = { error -> Result.failure(error) }
      )
    }

    private suspend fun requestMtu(gatt: BluetoothGatt, mtu: Int): Result<Unit, GattError> {
      val gattEventsFlow = gattInterface.event
      val mtuChangedEventFlow = gattEventsFlow.filter { event -> event.isMtuChanged(mtu) }

      if (!gatt.requestMtu(mtu)) {
        return Result.failure(GattError.UnableToExecuteOperation)
      }

      val result = mtuChangedEventFlow.firstOrNull()
      return result?.fold(
          success = { event ->
            if (event is GattEvent.OnConnectionStateChanged) {
              Result.failure(GattError.GattDisconnected)
            } else {
              Result.success(Unit)
            }
          },
          failure = { error -> Result.failure(error) }
      ) ?: Result.failure(GattError.NullResponse)
    }

    /**
     * Acquire the GATT to be connected to.
     * The GATT interface will emit an event in its event flow once the task is done and gives back a connection state.
     * In the case of a successful connection, it returns a GATT, otherwise it returns a GattError.
     *
     * @param context the context to be used
     *
     * @return Result of the connected BluetoothGatt or a GattError
     */
    public suspend fun connect(
        context: Context,
        device: BluetoothDevice,
        autoconnect: Boolean,
        retryTimeout: Long
    ): Result<BluetoothGatt, GattError> {
      /**
       * A connected GATT is needed to continue.
       * When acquiring the GATT, it'll be in pending state as we're awaiting for connection.
       * The connection has a timeout set and it can fail for other reasons.
       */

      val gattEventsFlow = gattInterface.event
      val connectionFlow = gattEventsFlow.filter { event -> event.isTerminalConnectionStateChange() }
      // connectGatt can return null, and then no connection event will follow.
      val gatt = device.connectGatt(context, autoconnect, gattInterface)


      if (gatt == null) {
        return Result.failure(GattError.NullGatt)
      }

      return try {
        withTimeout(retryTimeout) {
          val gattConnection = connectionFlow.firstOrNull()

          if (gattConnection == null) {
            // This exits only the withTimeout block, and its value becomes the result of the try
            // expression.
            return@withTimeout Result.failure(GattError.NullResponse)
          }

          gattConnection.fold(
                success = { event ->
                  val connectionEvent = event as GattEvent.OnConnectionStateChanged

                  if (connectionEvent.newConnectionState == BluetoothGatt.STATE_CONNECTED) {
                    // The open client goes back to the caller, who then owns closing it; every
                    // failure path below closes it first.
                    Result.success(gatt)
                  } else {
                    gatt.close()
                    Result.failure(GattError.GattDisconnected)
                  }
                },
                failure = { error ->
                  gatt.close()
                  Result.failure(error)
                }
            )
        }
      } catch (e: TimeoutCancellationException) {
        // The client already exists when the wait times out, so it is closed here to avoid leaking
        // it.
        gatt.close()
        Result.failure(GattError.ConnectTimeout)
      }
    }
}

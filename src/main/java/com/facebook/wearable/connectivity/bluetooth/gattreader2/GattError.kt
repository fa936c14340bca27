/*
 * Lists the failures a GATT read step can report as one sealed type, so a when over a GattError
 * can cover every case. All cases but one are singleton objects whose toString gives their bare
 * name. GattOperationError instead carries an operation type and the status code that came with
 * it.
 */
package com.facebook.wearable.connectivity.bluetooth.gattreader2

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate

sealed class GattError {
  data object ReadCharacteristicTimeout : GattError() {
    override fun toString() = "ReadCharacteristicTimeout"
  }
  data object ConnectTimeout : GattError() {
    override fun toString() = "ConnectTimeout"
  }
  data object ServiceDiscoveryTimeout : GattError() {
    override fun toString() = "ServiceDiscoveryTimeout"
  }
  data object MtuTimeout : GattError() {
    override fun toString() = "MtuTimeout"
  }

  data object GattDisconnected : GattError() {
    override fun toString() = "GattDisconnected"
  }

  data object NullResponse : GattError() {
    override fun toString() = "NullResponse"
  }

  data object UnsupportedOperation : GattError() {
    override fun toString() = "UnsupportedOperation"
  }

  data object UnableToExecuteOperation : GattError() {
    override fun toString() = "UnableToExecuteOperation"
  }

  data object NullGatt : GattError() {
    override fun toString() = "NullGatt"
  }

  data object ServiceNotFound : GattError() {
    override fun toString() = "ServiceNotFound"
  }

  data object CharacteristicNotFound : GattError() {
    override fun toString() = "CharacteristicNotFound"
  }

  data object CharacteristicNotMatching : GattError() {
    override fun toString() = "CharacteristicNotMatching"
  }

  /**
   * The only case with fields, so two errors are equal only when both the operation type and the
   * status match. The isX helpers on GattEvent results match a failure by operationType alone and
   * ignore errorStatus.
   */
  @DataClassGenerate
  data class GattOperationError(
      @OperationType val operationType: Int,
      val errorStatus: Int
  ) : GattError()

  data object PSMParseError : GattError() {
    override fun toString() = "PSMParseError"
  }
}

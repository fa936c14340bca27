/*
 * Wraps an optional Android BLE ScanFilter as a ScanningDeviceFilter subtype, so LE and Classic
 * filters share one base type.
 */
package com.facebook.pairingmanager.api

import android.bluetooth.le.ScanFilter
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(toString = Mode.KEEP)
data class BluetoothLeScanningDeviceFilter(
  val scanFilter: ScanFilter?,
) :
  ScanningDeviceFilter()

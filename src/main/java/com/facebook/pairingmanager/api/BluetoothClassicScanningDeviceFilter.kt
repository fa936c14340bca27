/*
 * Carries an optional device name as a ScanningDeviceFilter subtype, for Bluetooth Classic
 * scanning.
 */
package com.facebook.pairingmanager.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(toString = Mode.KEEP)
data class BluetoothClassicScanningDeviceFilter(
  val deviceName: String?,
) :
  ScanningDeviceFilter()

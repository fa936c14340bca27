/*
 * Describes a Bluetooth pairing as a Pairing subtype, with its pairing type, device state and
 * address string.
 */
package com.facebook.pairingmanager.api

import android.bluetooth.BluetoothDevice
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(toString = Mode.KEEP)
data class BluetoothLeOrClassicPairing(
  val type: BluetoothPairingType,
  val state: BluetoothDeviceState,
  val address: String,
  val device: BluetoothDevice?,
) : Pairing()

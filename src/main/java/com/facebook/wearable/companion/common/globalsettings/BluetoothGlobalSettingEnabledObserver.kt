/*
 * Reports whether the Bluetooth adapter is on, and reports on/off changes to a callback through a
 * broadcast receiver. The receiver is registered at once and stays registered until the returned
 * Disposable is disposed.
 */
package com.facebook.wearable.companion.common.globalsettings

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

import com.facebook.wearable.common.disposable.Disposable
import com.facebook.wearable.common.disposable.DisposableReceiver

/**
 * Adds support for [SystemSettingType.BLUETOOTH] settings.
 */
open class BluetoothGlobalSettingEnabledObserver(
    private val context: Context
) : GlobalSettingEnabledObserver {

  override val systemSettingType: SystemSettingType = SystemSettingType.BLUETOOTH

  override val isEnabled: Boolean
    get() {
      val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
      // A device with no Bluetooth adapter reads as disabled.
      return bluetoothManager.adapter?.isEnabled ?: false
    }

  override fun observeSetting(callback: (Boolean) -> Unit): Disposable {
    return DisposableReceiver.register(
        context,
        BluetoothAdapter.ACTION_STATE_CHANGED,
    ) { intent ->
      when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)) {
        // Only the final off and on states reach the callback, so the turning-on and turning-off
        // states are ignored. A missing state extra falls back to Int.MIN_VALUE, which matches
        // neither branch.
        BluetoothAdapter.STATE_OFF -> callback(false)
        BluetoothAdapter.STATE_ON -> callback(true)
      }
    }
  }
}

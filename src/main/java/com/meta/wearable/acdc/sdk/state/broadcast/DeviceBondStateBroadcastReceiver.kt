package com.meta.wearable.acdc.sdk.state.broadcast

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread

import androidx.core.content.ContextCompat

import com.meta.wearable.acdc.sdk.log.ACDCLog

/**
 * BroadcastReceiver for detecting when Bluetooth device bonds are removed.
 *
 * Monitors [android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED] broadcasts to detect when
 * a device has been unpaired. Invokes the callback when a bond is removed.
 *
 * This receiver processes bond state changes on a HandlerThread created by the given factory.
 *
 * @param context Android context for registering/unregistering receivers
 * @param handlerThreadFactory Factory for creating HandlerThreads for broadcast callbacks
 * @param onBondRemovedCallback Callback invoked when a device bond is removed, receives the device
 * @see android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED
 * @see android.bluetooth.BluetoothDevice.BOND_NONE
 */
internal class DeviceBondStateBroadcastReceiver(
    private val context: Context,
    private val handlerThreadFactory: (name: String) -> HandlerThread,
    private val onBondRemovedCallback: (device: BluetoothDevice) -> Unit
) : BroadcastReceiver() {
  private var updateHandlerThread: HandlerThread? = null
  private var updateHandler: Handler? = null
  private val lock = Any()

  private fun handleBondStateChanged(intent: Intent, device: BluetoothDevice) {
    val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
    if (state == BluetoothDevice.BOND_NONE) {
      onBondRemovedCallback(device)
    }
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent == null) {
      return
    }
    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
    handleBondStateChanged(intent, device)
  }

  /** Registers the broadcast receiver with system Bluetooth bond state change actions. */
  fun register() {
    synchronized(lock) {
      updateHandlerThread = handlerThreadFactory("DeviceBondStateBroadcastReceiver")
      val thread = checkNotNull(updateHandlerThread)
      if (!thread.isAlive) {
        thread.start()
      }

      updateHandler = Handler(thread.looper)

      val intentFilter = IntentFilter().apply { addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED) }

      ContextCompat.registerReceiver(
          context,
          this,
          intentFilter,
          null,
          checkNotNull(updateHandler),
          ContextCompat.RECEIVER_EXPORTED,
      )
    }
  }

  /**
   * Unregisters the broadcast receiver and cleans up the handler thread. This method is safe to
   * call multiple times.
   */
  fun unregister() {
    synchronized(lock) {
      try {
        context.unregisterReceiver(this)
        updateHandlerThread?.interrupt()
        updateHandlerThread = null

        updateHandler?.removeCallbacksAndMessages(null)
        updateHandler?.looper?.quit()
        updateHandler = null
      } catch (e: IllegalArgumentException) {
        ACDCLog.e(TAG, "Broadcast receiver failed to unregister", e)
      }
    }
  }

  companion object {
    private const val TAG = "DeviceBondStateBroadcastReceiver"
  }
}

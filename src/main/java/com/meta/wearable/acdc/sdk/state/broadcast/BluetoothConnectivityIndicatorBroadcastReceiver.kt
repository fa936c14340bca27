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
import com.meta.wearable.acdc.sdk.state.ConnectivityIndicator
import com.meta.wearable.acdc.sdk.state.TransportEvent

/**
 * BroadcastReceiver for detecting system-level Bluetooth setting changes.
 *
 * Monitors [android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED] broadcasts to detect when
 * Bluetooth is enabled or disabled system-wide. Also performs initial state detection on
 * registration to ensure the system knows the current Bluetooth state.
 *
 * State updates are reported to the given [ConnectivityIndicator].
 *
 * @param context Android context for registering/unregistering receivers
 * @param indicator Receives the Bluetooth state updates
 * @param handlerThreadFactory Factory for creating HandlerThreads for broadcast callbacks
 */
internal class BluetoothConnectivityIndicatorBroadcastReceiver(
    private val context: Context,
    private val indicator: ConnectivityIndicator,
    private val handlerThreadFactory: (name: String) -> HandlerThread
) : BroadcastReceiver() {

  private var updateHandlerThread: HandlerThread? = null
  private var updateHandler: Handler? = null
  private val lock = Any()

  /**
   * Detects the current Bluetooth adapter state synchronously.
   *
   * Called immediately on registration to ensure the connectivity system knows whether Bluetooth is
   * enabled, since the [android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED] broadcast only
   * fires when the state *changes*.
   */

  @Suppress("DEPRECATION")
  override fun onReceive(context: Context?, intent: Intent?) {
    val device = intent?.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
    val event =
        when (intent.action) {
          BluetoothDevice.ACTION_ACL_CONNECTED -> TransportEvent.CONNECTED
          BluetoothDevice.ACTION_ACL_DISCONNECTED -> TransportEvent.DISCONNECTED
          else -> return
        }
    indicator.onDeviceBTCChange(device, event)
  }

  fun register() {
    synchronized(lock) {
      updateHandlerThread = handlerThreadFactory("BluetoothConnectivityIndicatorBroadcastReceiver")
      val thread = checkNotNull(updateHandlerThread)
      if (!thread.isAlive) {
        thread.start()
      }
      updateHandler = Handler(thread.looper)
      val intentFilter = IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
      }
      ContextCompat.registerReceiver(
          context,
          this,
          intentFilter,
          null,
          checkNotNull(updateHandler),
          ContextCompat.RECEIVER_EXPORTED)
    }
  }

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
    private const val TAG = "BluetoothConnectivityIndicatorBroadcastReceiver"
  }
}

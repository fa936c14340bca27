package com.meta.wearable.acdc.sdk.state.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import android.net.wifi.WifiManager

import androidx.core.content.ContextCompat

import com.meta.wearable.acdc.sdk.log.ACDCLog
import com.meta.wearable.acdc.sdk.state.ConnectivityIndicator
import com.meta.wearable.acdc.sdk.state.SystemEvent

/**
 * BroadcastReceiver for detecting system-level Bluetooth setting changes.
 *
 * Monitors [android.bluetooth.WifiManager.WIFI_STATE_CHANGED_ACTION] broadcasts to detect when
 * Bluetooth is enabled or disabled system-wide. Also performs initial state detection on
 * registration to ensure the system knows the current Bluetooth state.
 *
 * State updates are reported to the given [ConnectivityIndicator].
 *
 * @param context Android context for registering/unregistering receivers
 * @param indicator Receives the Bluetooth state updates
 * @param handlerThreadFactory Factory for creating HandlerThreads for broadcast callbacks
 */
internal class WiFiGlobalSettingBroadcastReceiver(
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
   * enabled, since the [android.bluetooth.WifiManager.WIFI_STATE_CHANGED_ACTION] broadcast only
   * fires when the state *changes*.
   */
  private fun initializeWiFiState() {
    val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
    val isEnabled = wifiManager?.isWifiEnabled ?: false
    indicator.onSystemWiFiChange(newEvent = if (isEnabled) SystemEvent.ENABLED else SystemEvent.DISABLED)
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    intent?.let {
      when (it.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
        WifiManager.WIFI_STATE_ENABLED -> indicator.onSystemWiFiChange(newEvent = SystemEvent.ENABLED)
        WifiManager.WIFI_STATE_DISABLED -> indicator.onSystemWiFiChange(newEvent = SystemEvent.DISABLED)
      }
    }
  }

  fun register() {
    synchronized(lock) {
      initializeWiFiState()
      updateHandlerThread = handlerThreadFactory("WiFiGlobalSettingBroadcastReceiver")
      val thread = checkNotNull(updateHandlerThread)
      if (!thread.isAlive) {
        thread.start()
      }
      updateHandler = Handler(thread.looper)
      val intentFilter = IntentFilter().apply { addAction(WifiManager.WIFI_STATE_CHANGED_ACTION) }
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
    private const val TAG = "WiFiGlobalSettingBroadcastReceiver"
  }
}

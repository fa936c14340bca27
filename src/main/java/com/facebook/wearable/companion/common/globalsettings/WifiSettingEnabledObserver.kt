/*
 * Reports whether Wi-Fi is on, and passes enabled or disabled transitions to a callback through a
 * broadcast receiver. The receiver is registered at once and stays registered until the returned
 * Disposable is disposed.
 */
package com.facebook.wearable.companion.common.globalsettings

import android.content.Context
import android.net.wifi.WifiManager

import com.facebook.wearable.common.disposable.Disposable
import com.facebook.wearable.common.disposable.DisposableReceiver

/**
 * Adds support for [SystemSettingType.WIFI] settings.
 */
open class WifiSettingEnabledObserver(
    private val context: Context,
) : GlobalSettingEnabledObserver {
  override val systemSettingType: SystemSettingType = SystemSettingType.WIFI

  override val isEnabled: Boolean
    get() {
      // WifiManager is taken from the application context, not from the context that was passed
      // in.
      val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
      return wifiManager.isWifiEnabled
    }

  override fun observeSetting(callback: (Boolean) -> Unit): Disposable {
    return DisposableReceiver.register(context, WifiManager.WIFI_STATE_CHANGED_ACTION) { intent
      ->
      when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)) {
        // A broadcast without the state extra is treated as disabled and reports false. The
        // enabling, disabling and unknown states call nothing.
        WifiManager.WIFI_STATE_DISABLED -> callback(false)
        WifiManager.WIFI_STATE_ENABLED -> callback(true)
      }
    }
  }
}

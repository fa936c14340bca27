/*
 * Reports whether location services are on, using LocationManagerCompat. A callback is notified
 * each time the location mode broadcast arrives, until the returned Disposable is disposed.
 */
package com.facebook.wearable.companion.common.globalsettings

import android.content.Context
import android.location.LocationManager

import androidx.core.location.LocationManagerCompat

import com.facebook.wearable.common.disposable.Disposable
import com.facebook.wearable.common.disposable.DisposableReceiver

/**
 * Adds support for [SystemSettingType.LOCATION] settings.
 */
open class LocationSettingEnabledObserver(
    private val context: Context,
) : GlobalSettingEnabledObserver {
  override val systemSettingType: SystemSettingType = SystemSettingType.LOCATION

  override val isEnabled: Boolean
    get() {
      val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
      return LocationManagerCompat.isLocationEnabled(locationManager)
    }

  override fun observeSetting(callback: (Boolean) -> Unit): Disposable {
    // This handler ignores the intent and reads isEnabled again. As a result, the callback can
    // fire with the same value twice in a row.
    return DisposableReceiver.register(context, LocationManager.MODE_CHANGED_ACTION) {
      callback(isEnabled)
    }
  }
}

package com.meta.wearable.mwsdk.mediastreaming.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** Whether the app holds what a stream from the glasses needs: the Bluetooth connection (API 31+). */
class PermissionsManager(private val context: Context) {
  fun areRequiredPermissionsGranted(): Boolean =
      Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
          context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
}

package com.meta.wearable.acdc.sdk.version

import android.content.Context

/** The companion app's version check; handed to each Bluetooth device, which gates link switching on it. */
class CompanionAppVersionGating(private val context: Context)

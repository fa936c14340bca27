package com.facebook.wearable.companion.common.globalsettings

/** The system settings that the observers watch. */
enum class SystemSettingType {
  BLUETOOTH,
  LOCATION,
  WIFI,
}

package com.facebook.wearable.companion.common.globalsettings

/** A setting that must be on, as asked of GlobalSettingsObserverFactory. */
enum class GlobalSettingCondition {
  BLUETOOTH_ENABLED,
  LOCATION_ENABLED,
  WIFI_ENABLED,
}

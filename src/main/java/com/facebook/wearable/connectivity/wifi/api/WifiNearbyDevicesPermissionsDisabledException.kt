package com.facebook.wearable.connectivity.wifi.api

/** Exception thrown when WiFi permissions are disabled. */
class WifiNearbyDevicesPermissionsDisabledException(message: String) : WifiException(message)

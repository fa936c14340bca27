package com.facebook.wearable.connectivity.wifi.api

/**
 * Exception thrown when location permissions are disabled and hence WiFi transport cannot be used
 */
class WifiLocationPermissionsDisabledException(message: String) : WifiException(message)

package com.facebook.wearable.connectivity.wifi.api

/** Exception thrown when a WiFi socket connection cannot be made */
class WifiSocketException internal constructor(error: Throwable) : WifiException(cause = error)

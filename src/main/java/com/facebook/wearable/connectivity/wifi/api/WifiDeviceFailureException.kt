package com.facebook.wearable.connectivity.wifi.api

/** A wrapper of platform-specific exception representing WiFi device hardware failure. */
class WifiDeviceFailureException internal constructor(error: Throwable) :
    WifiException(cause = error)

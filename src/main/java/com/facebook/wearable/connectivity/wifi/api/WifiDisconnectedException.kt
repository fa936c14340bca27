package com.facebook.wearable.connectivity.wifi.api

/** Exception thrown when WiFi is not connected. */
class WifiDisconnectedException(message: String, cause: Throwable? = null) :
    WifiException(message, cause)

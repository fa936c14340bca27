package com.facebook.wearable.connectivity.wifi.api

/** Exception thrown when WiFi is off. */
class WifiDisabledException(message: String, cause: Throwable? = null) :
    WifiException(message, cause)

package com.facebook.wearable.connectivity.wifi.api

/** Exception thrown when location service is disabled and hence WiFi transport cannot be used */
class WifiLocationServiceDisabledException(message: String) : WifiException(message)

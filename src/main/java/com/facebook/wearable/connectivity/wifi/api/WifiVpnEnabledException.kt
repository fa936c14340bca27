package com.facebook.wearable.connectivity.wifi.api

/**
 * A wrapper of platform-specific exception representing enabled VPN status on device blocking WiFi
 * access.
 */
class WifiVpnEnabledException internal constructor(cause: Throwable) : WifiException(cause = cause)

package com.facebook.wearable.connectivity.wifi.api

import java.io.IOException

/** Base WiFi connectivity related exception class */
abstract class WifiException(message: String? = null, cause: Throwable? = null) :
    IOException(message, cause)

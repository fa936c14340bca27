package com.facebook.wearable.connectivity.wifi.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper

/**
 * Access Point information of SDK Host, needed to setup a connection with provided Access Point
 */
@DataClassGenerate(
    toString_uniqueJvmName = Mode.KEEP,
    equalsHashCode = Mode.KEEP,
)
/**
 * Equality compares both ssid and passkey, so the same network with a changed passkey counts as
 * different.
 */
data class WifiPeerInfo(
    val ssid: String,
    val passkey: String,
) : DataClassSuper()

package com.facebook.wearable.connectivity.wifi.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
import java.net.InetAddress
import java.net.Socket

/**
 * A [Socket] together with its [WifiType] and address.
 *
 * The address should be non-null on Android as both client and server [Socket]s have local IP
 * address
 */
@DataClassGenerate(
    toString_uniqueJvmName = Mode.KEEP,
    equalsHashCode = Mode.KEEP,
)
/**
 * Socket does not override equals, so two instances are equal only when they wrap the same socket
 * object.
 */
data class SocketWithWifiType(
    val socket: Socket,
    val wifiType: WifiType,
    val address: InetAddress,
) : DataClassSuper()

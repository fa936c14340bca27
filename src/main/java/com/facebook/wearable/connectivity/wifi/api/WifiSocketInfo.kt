package com.facebook.wearable.connectivity.wifi.api

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
import java.net.InetAddress

/**
 * Contains all the necessary information to reach SDK host over regular WiFi, needed to setup a
 * connection with provided IP and Port
 *
 * @property address - Address where SDK Host can be reached.
 * @property port - Port where SDK Host can be reached.
 */
@DataClassGenerate(
    toString_uniqueJvmName = Mode.KEEP,
    equalsHashCode = Mode.KEEP,
)
/**
 * port is a plain Int with no range check here; values outside 0..65535 fail only when a socket
 * address is built.
 */
data class WifiSocketInfo(
    val address: InetAddress,
    val port: Int,
) : DataClassSuper()

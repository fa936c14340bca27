package app.connectivity

import jm.g_2
import com.google.common.base.Optional

/**
 * The device's network state, as the app's streams read it.
 */
interface ConnectivityMonitor {
    /** The current connected state first, then each change. */
    fun observeConnectivity(): g_2<Boolean>

    /** Same as observeConnectivity. */
    fun observeIsConnected(): g_2<Boolean> = observeConnectivity()

    /** The name of the active network (its Wi-Fi SSID or transport), if there is one. */
    fun networkName(): g_2<Optional<String>>

    /** The kind of the active network ("wifi", "cellular", ...) or null when offline. */
    fun getNetworkType(): String?

    /** The kind of the active network, read when subscribed; absent when offline. */
    fun networkType(): g_2<Optional<String>> = g_2.defer { g_2.just(Optional.fromNullable(getNetworkType())) }
}

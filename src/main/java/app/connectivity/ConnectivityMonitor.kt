package app.connectivity

import jm.g_2

/**
 * Whether the device is online, as it changes.
 */
interface ConnectivityMonitor {
    /** The current state first, then each change: true while a network is connected. */
    fun observeConnectivity(): g_2<Boolean>
}

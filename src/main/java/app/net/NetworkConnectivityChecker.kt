/*
 * Tracks whether any network with internet capability is present and reports each change to a
 * listener. Construction registers a callback for internet-capable networks; when one becomes
 * available or is lost, the overall state is recomputed across all of the manager's networks and
 * passed to the listener. isConnected runs the same check on demand, and shutdown unregisters the
 * callback so no further reports arrive.
 */
package app.net

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

internal class NetworkConnectivityChecker(
    private val connectivityManager: ConnectivityManager,
    private val listener: ConnectivityChecker.Listener
) : ConnectivityChecker {
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            refreshNetworkState(connectedNetwork = network, isConnected = true)
        }

        override fun onLost(network: Network) {
            refreshNetworkState(connectedNetwork = network, isConnected = false)
        }
    }

    init {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // Registering in init means callbacks can arrive as soon as construction ends, and they
        // keep arriving until shutdown is called.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    private fun hasInternetCapability(network: Network): Boolean {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        // Null capabilities, as for a network the manager no longer knows, count as no internet
        // because of the comparison with true.
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    // The network from the callback takes the given state; the others are checked for internet.
    private fun refreshNetworkState(connectedNetwork: Network, isConnected: Boolean) {
        listener.onConnectivityChanged(
            connectivityManager.allNetworks
                .any { network -> if (network == connectedNetwork) isConnected else hasInternetCapability(network) }
        )
    }

    /**
     * Unlike refreshNetworkState, every network is judged only by its current capabilities; with
     * no networks at all the result is false.
     */
    override fun isConnected(): Boolean =
        connectivityManager.allNetworks.any { network -> hasInternetCapability(network) }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

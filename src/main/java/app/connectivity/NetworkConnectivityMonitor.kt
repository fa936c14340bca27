/*
 * Reads connectivity and the kind of network from ConnectivityManager, looking the service up
 * again on each access and answering false or null when it is absent or there is no active
 * network. observeConnectivity registers a default-network callback for each subscriber and
 * unregisters it when the subscription ends.
 */
package app.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import jm.Observable
import jm.g_2
import com.google.common.base.Optional

/**
 * Reads the network state from the system's ConnectivityManager.
 */
class NetworkConnectivityMonitor(private val application: Application) : ConnectivityMonitor {

    private val connectivityManager: ConnectivityManager?
        get() = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * Connected means the active network has the internet capability; no manager, no active
     * network or no capabilities gives false.
     */
    private fun isConnected(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Emits the state at subscription, then the state read again on each available or lost
     * callback; distinctUntilChanged collapses repeats such as true, true into one true.
     */
    override fun observeConnectivity(): g_2<Boolean> = Observable.of(
        io.reactivex.rxjava3.core.Observable.create<Boolean> { emitter ->
            emitter.onNext(isConnected())
            // Without a manager the stream emits its one value and then neither completes nor
            // emits again.
            val manager = connectivityManager ?: return@create
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = emitter.onNext(isConnected())
                override fun onLost(network: Network) = emitter.onNext(isConnected())
            }
            manager.registerDefaultNetworkCallback(callback)
            emitter.setCancellable { manager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
    )

    /**
     * Gives the same kind string that getNetworkType returns, read once when networkName is
     * called.
     */
    override fun networkName(): g_2<Optional<String>> = g_2.j0(Optional.fromNullable(getNetworkType()))

    override fun getNetworkType(): String? {
        val manager = connectivityManager ?: return null
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return null
        // Transports are checked in this order, so a network with both Wi-Fi and cellular reports
        // "wifi"; any other transport reports "other".
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}

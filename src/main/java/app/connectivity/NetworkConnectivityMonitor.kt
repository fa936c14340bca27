package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.rxjava3.core.Observable
import jm.g_2

/**
 * Watches the default network through ConnectivityManager.
 */
class NetworkConnectivityMonitor(context: Context) : ConnectivityMonitor {
    private val manager = context.getSystemService(ConnectivityManager::class.java)!!

    override fun observeConnectivity(): g_2<Boolean> = g_2.of(Observable.create<Boolean> { emitter ->
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = emitter.onNext(true)
            override fun onLost(network: Network) = emitter.onNext(isConnected())
        }
        emitter.onNext(isConnected())
        manager.registerDefaultNetworkCallback(callback)
        emitter.setCancellable { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged())

    private fun isConnected(): Boolean = manager.activeNetwork != null
}

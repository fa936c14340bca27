package app.net

/** Watches whether the device has a network with internet access. */
internal interface ConnectivityChecker {
    fun isConnected(): Boolean

    fun shutdown()

    fun interface Listener {
        fun onConnectivityChanged(isConnected: Boolean)
    }
}

package app.connectivity;

import jm.g_2;

/**
 * Watches the device's network.
 */
public interface ConnectivityMonitor {
	/**
	 * Emits whether the device is connected now and again on each change.
	 */
	g_2<Boolean> observeConnectivity();

	/**
	 * The kind of network in use, as sent to the backend ("wifi", "cellular", ...).
	 */
	String getNetworkType();
}

/*
 * Checks a monitor built by ConnectivityMonitorFactory against Robolectric's ConnectivityManager
 * shadow. It registers network callbacks on onStart. It reports to its listener only when
 * connectivity actually changes. It unregisters its callbacks on onStop.
 */
package app.requests

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ConnectivityMonitorTest {
  @Test
  fun startedMonitorHearsEachChangeOnceAndStopsListeningWhenStopped() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork!!
    // The active network starts with the internet capability, so the monitor begins connected and
    // the first onAvailable only repeats that state.
    shadowOf(cm).setNetworkCapabilities(
        network,
        ShadowNetworkCapabilities.newInstance().also {
          shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    val heard = mutableListOf<Boolean>()
    val monitor = ConnectivityMonitorFactory().build(app) { heard += it }

    monitor.onStart()
    val callbacks = shadowOf(cm).networkCallbacks.toList()
    callbacks.forEach { it.onAvailable(network) } // no change: still connected
    callbacks.forEach { it.onLost(network) }
    callbacks.forEach { it.onAvailable(network) }
    monitor.onStop()

    // Trace: onAvailable while connected reports nothing, onLost reports false, and the second
    // onAvailable reports true. A repeated report would add a third entry.
    assertEquals(listOf(false, true), heard)
    assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
  }
}

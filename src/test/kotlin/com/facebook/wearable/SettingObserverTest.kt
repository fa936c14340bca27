/*
 * Robolectric tests that send real system broadcasts to observers from
 * GlobalSettingsObserverFactory and record each boolean that reaches the callback. Every broadcast
 * goes through broadcast(), which idles the main looper so that delivery finishes before the next
 * step. The Wi-Fi test checks which states produce a value and that nothing arrives after
 * dispose(). The Bluetooth test builds its observer from a one-element set. The last test expects
 * DisposableReceiver.register to throw SecurityException for the given action string.
 */
package com.facebook.wearable

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.facebook.wearable.common.disposable.DisposableReceiver
import com.facebook.wearable.companion.common.globalsettings.GlobalSettingCondition
import com.facebook.wearable.companion.common.globalsettings.GlobalSettingsObserverFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingObserverTest {
  private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

  private fun broadcast(intent: Intent) {
    context.sendBroadcast(intent)
    // Receivers run on the main looper, so without this idle the list would still be empty when it
    // is asserted.
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun wifiSettingChangeReachesObserverUntilDisposed() {
    val seen = mutableListOf<Boolean>()
    val observer = GlobalSettingsObserverFactory(context).create(GlobalSettingCondition.WIFI_ENABLED)
    val subscription = observer.observeSetting { seen.add(it) }

    // Each broadcast copies this base intent with Intent(change), so every state extra goes on its
    // own intent.
    val change = Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
    broadcast(Intent(change).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED))
    broadcast(Intent(change).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING))
    broadcast(Intent(change).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
    subscription.dispose()
    broadcast(Intent(change).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED))

    // ENABLED gives true, ENABLING gives nothing, DISABLED gives false, and the ENABLED sent after
    // dispose() gives nothing, which leaves two entries.
    assertEquals(listOf(true, false), seen)
  }

  @Test
  fun bluetoothSettingChangeReachesObserver() {
    val seen = mutableListOf<Boolean>()
    // single() throws unless the set form of create returns exactly one observer.
    GlobalSettingsObserverFactory(context).create(setOf(GlobalSettingCondition.BLUETOOTH_ENABLED)).single()
        .observeSetting { seen.add(it) }

    broadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))

    // STATE_OFF is expected to map to false.
    assertEquals(listOf(false), seen)
  }

  @Test(expected = SecurityException::class)
  fun receiverRefusesActionThatIsNotProtected() {
    DisposableReceiver.register(context, "com.example.NOT_PROTECTED") {}
  }
}

package com.dradario.ui.bvi

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

/** A blind user's call from the home screen: requested on the server, the screen shows the waiting status. */
@RunWith(RobolectricTestRunner::class)
class BVICallActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    private fun settle() = TestBackend.settle(40)

    @Test
    fun callFromHomeIsRequestedAndShowsTheWaitingStatus() {
        val volunteer = TestBackend.signUpVerified("vol@example.org", "sighted")["token"].asString
        TestBackend.signInBlindUser("caller@example.org")
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()

        // Robolectric's keyguard calls the (null) dismiss callback at once when unlocked; a phone allows null.
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        // The ringing tone plays through Robolectric's media player, which needs to be told the tone's length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        val cm = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
        cm.setNetworkCapabilities(app.getSystemService(android.net.ConnectivityManager::class.java)!!.activeNetwork,
            org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        // As BviMainFragment starts it on a device without telecom support.
        val intent = Intent(app, BVICallActivity::class.java)
            .putExtra("com.dradario.intent_call_context", "android-main-cta")
            .putExtra("com.dradario.intent_outside_telecom_context", true)
        val controller = Robolectric.buildActivity(BVICallActivity::class.java, intent).setup()
        val activity = controller.get()
        settle()
        assertEquals(1, TestBackend.get("mobile-call-invites/active", volunteer).asJsonArray.size())
        assertEquals(            app.getString(R.string.mobile_call_status_volunteers_waiting),
            activity.findViewById<TextView>(R.id.callStatusText)!!.text.toString())
    }
}

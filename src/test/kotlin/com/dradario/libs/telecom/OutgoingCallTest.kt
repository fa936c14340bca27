/*
 * Tests the telecom path through Robolectric shadows alone, with no backend. The first test gives
 * the device the telecom feature, the phone-number permission and a telecom manager that accepts
 * every call request. It then has PhoneAccountRegistrar place a call and reads the extras of the
 * started activity. The second test aborts a connection and counts the values on its disconnect
 * stream.
 */
package com.dradario.libs.telecom

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.telecom.TelecomManager
import androidx.test.core.app.ApplicationProvider
import app.session2.PhoneAccountRegistrar
import app.session2.RoomHandle
import app.session2.createConnection
import com.dradario.ui.bvi.BVICallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelecomManager

@RunWith(RobolectricTestRunner::class)
class OutgoingCallTest {

    /** On a device with telecom: the home registers the app's phone account, a call placed through it opens the call screen for the organization. */
    @Test
    fun placedCallOpensTheCallScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELECOM, true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS)
        // ALLOW_ALL makes the shadow accept the placed call rather than refuse it.
        shadowOf(app.getSystemService(TelecomManager::class.java)).setCallRequestMode(ShadowTelecomManager.CallRequestMode.ALLOW_ALL)
        val registrar = PhoneAccountRegistrar(app)
        registrar.stop()
        assertTrue(registrar.isSupported(app))

        // The call context and organization id 7 given here must reappear as extras on the started
        // call screen; the -1 default makes a missing id fail the check.
        registrar.configure("android-main-cta", 7, null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BVICallActivity::class.java.name, started.component!!.className)
        assertEquals(7, started.getIntExtra("com.dradario.intent_organization_id", -1))
        assertEquals("android-main-cta", started.getStringExtra("com.dradario.intent_call_context"))
    }

    /** The system aborting the call's connection ends the call: the connection reports its disconnect. */
    @Test
    fun anAbortedConnectionReportsItsDisconnect() {
        val connection = createConnection()
        // Subscribing before onAbort records the disconnect it causes, and exactly one value is
        // expected.
        val ended = (connection as RoomHandle).disconnected().test()
        connection.onAbort()
        ended.assertValueCount(1)
    }
}

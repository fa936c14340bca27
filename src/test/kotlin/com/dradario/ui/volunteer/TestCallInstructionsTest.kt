package com.dradario.ui.volunteer

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.dradario.dradario.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import java.time.Duration

/** The older test-call instructions screen (nothing in the built flow opens it): leaving the app rings the test call. */
@RunWith(RobolectricTestRunner::class)
class TestCallInstructionsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    private fun passTime(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    @Test
    fun leavingTheAppStartsTheTestCall() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        TestBackend.signInVolunteer("testcall@example.org")
        val screen = Robolectric.buildActivity(VolunteerTestCallInstructionsActivity::class.java).setup()
        assertEquals(app.getString(R.string.volunteer_test_call_instructions_try_step_format, "2"),
            screen.get().findViewById<TextView>(R.id.text_step_2)!!.text.toString())
        passTime(700)
        screen.pause().stop()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The call rings three seconds after the app is left, not at once.
        assertNull(notifications.getNotification(-1))
        repeat(100) { if (notifications.getNotification(-1) == null) passTime(100) }
        val ringing = shadowOf(notifications.getNotification(-1)!!.fullScreenIntent).savedIntents.last()
        assertEquals(SightedDemoCallIncomingActivity::class.java.name, ringing.component!!.className)
    }
}

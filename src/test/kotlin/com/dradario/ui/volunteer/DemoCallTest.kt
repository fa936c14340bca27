package com.dradario.ui.volunteer

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.dradario.dradario.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import java.time.Duration

/** A new volunteer tries a demo call from the home: the instructions ask to leave the app, the demo call rings, and accepting it plays the sample call. */
@RunWith(RobolectricTestRunner::class)
class DemoCallTest {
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
    fun demoCallRingsOnceTheAppIsLeftAndOpensTheSampleCall() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        TestBackend.signInVolunteer("demo@example.org")
        val home = Robolectric.buildActivity(SightedMainActivity::class.java).setup()
        TestBackend.settle()
        home.get().findViewById<View>(R.id.testCallButton)!!.performClick()
        val instructionsIntent = shadowOf(home.get()).nextStartedActivity
        assertEquals(SightedDemoCallInstructionsActivity::class.java.name, instructionsIntent.component!!.className)

        val instructions = Robolectric.buildActivity(SightedDemoCallInstructionsActivity::class.java, instructionsIntent).setup()
        // The screen waits for half a second of the real clock on screen, then for the app to be left.
        passTime(700)
        // The volunteer leaves the app (Robolectric runs no process lifecycle: the test reports it).
        instructions.pause().stop()
        home.pause().stop()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // The demo call rings three seconds later.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        repeat(100) { if (notifications.getNotification(-1) == null) passTime(100) }
        val notification = notifications.getNotification(-1)!!
        val ringing = shadowOf(notification.fullScreenIntent).savedIntents.last()
        assertEquals(SightedDemoCallIncomingActivity::class.java.name, ringing.component!!.className)

        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        val incoming = Robolectric.buildActivity(SightedDemoCallIncomingActivity::class.java, ringing).setup().get()
        incoming.findViewById<View>(R.id.acceptButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sample = shadowOf(incoming).nextStartedActivity
        assertEquals(VolunteerTestCallVideoActivity::class.java.name, sample.component!!.className)

        // The sample-call screen opens and plays the sample call.
        val video = Robolectric.buildActivity(VolunteerTestCallVideoActivity::class.java, sample).setup().get()
        val player = video.findViewById<PlayerView>(R.id.video_player)!!.player!!
        assertEquals("example_call_new.mp4", player.currentMediaItem!!.localConfiguration!!.uri.lastPathSegment)
        assertTrue(player.playWhenReady)
        assertNull(player.playerError)
    }

    @Test
    fun closingTheInstructionsScreenTakesItsAppStateWatchAway() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        TestBackend.signInVolunteer("demo2@example.org")
        TestBackend.settle()
        val appState = (app as com.dradario.app.BMEApplication).rootComponent.provideDataCache()
        val before = appState.callback
        // The app is on screen (Robolectric runs no process lifecycle: the test reports it).
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        val instructions = Robolectric.buildActivity(SightedDemoCallInstructionsActivity::class.java).setup()
        // After half a second on screen the screen watches for the app to be left.
        passTime(700)
        assertNotSame(before, appState.callback)
        instructions.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(before, appState.callback)
    }
}

package com.dradario.app

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dradario.ui.BootActivity
import com.dradario.ui.bvi.BVIMainActivity
import com.dradario.ui.volunteer.SightedMainActivity
import com.dradario.ui.welcome.SelectUserTypeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

/**
 * The program's start as Android makes it: the manifest's Application, then the launcher screen,
 * against the stand-in backend on this machine; the session it opens and ends.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    private val app get() = ApplicationProvider.getApplicationContext<BMEApplication>()

    /** Starts the launcher screen and returns the screen it (or the Application) opens next. */
    private fun start(): Intent? {
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        var next: Intent? = null
        TestBackend.until {
            if (next == null) next = shadowOf(boot).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            next != null
        }
        return next
    }

    @Test
    fun firstStartAsksForTheUserType() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is BMEApplication)
        assertEquals(SelectUserTypeActivity::class.java.name, start()!!.component!!.className)
    }

    @Test
    fun signedInBlindUserStartsAtTheHome() {
        TestBackend.signInBlindUser("start@example.org")
        assertEquals(BVIMainActivity::class.java.name, start()!!.component!!.className)
    }

    @Test
    fun signedInVolunteerStartsAtTheVolunteerHome() {
        TestBackend.signInVolunteer("volunteer-start@example.org")
        assertEquals(SightedMainActivity::class.java.name, start()!!.component!!.className)
    }
}

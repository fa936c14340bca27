/*
 * Checks the app-wide gates against the class's backend. After one API call through the root
 * component's storage client, the Application opens the too-old, blocked or first screen,
 * depending on the server's answer. It also checks that both unsafe-warning screens close from
 * their button.
 */
package com.dradario.app

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dradario.dradario.R
import com.dradario.ui.common.AppTooOldActivity
import com.dradario.ui.common.UnsafeConnectionWarningActivity
import com.dradario.ui.common.UnsafeDeviceWarningActivity
import com.dradario.ui.common.UserBlockedActivity
import com.dradario.ui.welcome.SelectUserTypeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

/** The global gates: what the server answers about the app or the user opens the matching screen over every other. */
@RunWith(RobolectricTestRunner::class)
class GatesTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    private val app get() = ApplicationProvider.getApplicationContext<BMEApplication>()

    /** Makes one call through the app's API client and returns the screen the Application opens. */
    private fun screenAfterACall(): Intent {
        // Both handlers are empty: the result is ignored, and an error is consumed instead of
        // reaching RxJava's default error handling. Only the screen the Application starts
        // matters.
        app.rootComponent.provideStorageClient().getUsers().subscribe({}, {})
        var next: Intent? = null
        TestBackend.until {
            // Keeps the first intent found; nextStartedActivity removes it from the shadow's
            // queue, so it is not read twice.
            next = next ?: shadowOf(app).nextStartedActivity
            next != null
        }
        return next!!
    }

    @Test
    fun aBlockedUserOrATooOldAppGetsItsScreen() {
        TestBackend.signInBlindUser("gate@example.org")
        TestBackend.settle()
        // Drops the screens started by sign-in, so the next one read comes from a gate.
        shadowOf(app).clearNextStartedActivities()

        // The app's build is below 10_000, so the server's answer marks it too old.
        TestBackend.server.setMinimumBuild(10_000)
        val tooOld = screenAfterACall()
        assertEquals(AppTooOldActivity::class.java.name, tooOld.component!!.className)
        assertTrue(tooOld.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The minimum is lowered again before blocking, so the next call reaches the blocked gate
        // and not the too-old one.
        TestBackend.server.setMinimumBuild(0)

        TestBackend.server.block("gate@example.org")
        assertEquals(UserBlockedActivity::class.java.name, screenAfterACall().component!!.className)
    }

    @Test
    fun anUnauthorisedAnswerEndsTheSessionAtTheFirstScreenOnceWithItsMessage() {
        TestBackend.signInBlindUser("revoked@example.org")
        TestBackend.settle()
        shadowOf(app).clearNextStartedActivities()
        // The server no longer knows the stored token.
        app.rootComponent.provideSettingsAlt().set("revoked-token")

        val next = screenAfterACall()
        assertEquals(SelectUserTypeActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("logged_out_from_error", false))
        // The stored token is cleared along with the redirect.
        assertFalse(app.rootComponent.provideSettingsAlt().isSet())
        TestBackend.settle()
        // After settling, no second screen has started, so the unauthorised answer redirects only
        // once.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theUnsafeWarningsCloseOnTheirButton() {
        for (screen in listOf(UnsafeConnectionWarningActivity::class.java, UnsafeDeviceWarningActivity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            activity.findViewById<android.view.View>(R.id.button)!!.performClick()
            // The class's simple name is the failure message, identifying which screen stayed
            // open.
            assertTrue(screen.simpleName, activity.isFinishing)
        }
    }
}

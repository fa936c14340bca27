/*
 * Starts the app as Android does, with the manifest's Application and then BootActivity. It checks
 * where each session lands: no session at the user-type choice, a blind user at BVIMainActivity,
 * and a volunteer at SightedMainActivity. It also checks that the kept launcher stops changing the
 * stored token. Finally, it checks that logging out from the home returns to the first screen,
 * after which a second user signs in within the same process.
 */
package com.dradario.app

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.databinding.ActivityLoginBinding
import com.dradario.dradario.R
import com.dradario.ui.BootActivity
import com.dradario.ui.bvi.BVIMainActivity
import com.dradario.ui.login.LoginActivity
import com.dradario.ui.volunteer.SightedMainActivity
import com.dradario.ui.welcome.SelectUserTypeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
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

    /**
     * An empty rule launches no activity; it finds the Compose content of activities the test
     * builds, such as the home in the logout test.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<BMEApplication>()

    /** Starts the launcher screen and returns the screen it (or the Application) opens next. */
    private fun start(): Intent? {
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        var next: Intent? = null
        TestBackend.until {
            // Either the boot screen or the Application may start the next screen, so both shadows
            // are polled and the first intent found is kept.
            if (next == null) next = shadowOf(boot).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            next != null
        }
        return next
    }

    @Test
    fun firstStartAsksForTheUserType() {
        // Confirms that Robolectric used the manifest's Application class.
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is BMEApplication)
        val next = start()!!
        assertEquals(SelectUserTypeActivity::class.java.name, next.component!!.className)
        // Its two choices carry their words.
        val first = Robolectric.buildActivity(SelectUserTypeActivity::class.java, next).setup().get()
        assertEquals(app.getString(R.string.welcome_bvi_button), first.findViewById<TextView>(R.id.bviButton)!!.text.toString())
        assertEquals(app.getString(R.string.welcome_sighted_button), first.findViewById<TextView>(R.id.sightedButton)!!.text.toString())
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

    @Test
    fun theKeptLaunchScreenStopsRefreshingTheLogin() {
        TestBackend.signInBlindUser("refresh@example.org")
        // The boot activity built by start() is never destroyed, so its view model stays alive
        // through both settles below.
        start()
        // Each refresh hands out a new token: while the launcher's view model lives, the stored one must settle.
        val token = app.rootComponent.provideSettingsAlt()
        TestBackend.settle()
        val settled = token.get()
        TestBackend.settle()
        // If refreshing went on, the token read between the two settles would differ from the one
        // read after them.
        assertEquals(settled, token.get())
    }

    @Test
    fun loggingOutFromTheSettingsTabReturnsToTheFirstScreenWhereAnotherUserSignsIn() {
        TestBackend.signInBlindUser("logout@example.org")
        // The home is only set up here; its Compose content is then reached through the empty
        // compose rule.
        Robolectric.buildActivity(BVIMainActivity::class.java, Intent(app, BVIMainActivity::class.java).putExtra("tab_id_key", 5)).setup()
        // The app comes to the foreground, and registers this device (Robolectric runs no process lifecycle: the test reports it).
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        TestBackend.settle()
        // Clears what sign-in and the home started, so the next intent read is the one logout
        // starts.
        shadowOf(app).clearNextStartedActivities()

        val logOut = app.getString(R.string.settings_logout)
        // The button ends the settings list, below Robolectric's small window.
        TestBackend.until { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        // onNode expects exactly one scrollable node, and it scrolls that list until the log-out
        // entry is composed.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(logOut))
        compose.onNodeWithText(logOut).performClick()
        // Matching the text together with a dialog ancestor restricts this to the confirmation
        // dialog's button, which is clicked through its OnClick semantics action.
        compose.onNode(hasText(app.getString(R.string.settings_logout_button)) and hasAnyAncestor(isDialog()))
            .performSemanticsAction(SemanticsActions.OnClick)
        var next: Intent? = null
        TestBackend.until {
            next = next ?: shadowOf(app).nextStartedActivity
            next != null
        }
        assertEquals(SelectUserTypeActivity::class.java.name, next!!.component!!.className)
        // Logging out also clears the stored token.
        assertFalse(app.rootComponent.provideSettingsAlt().isSet())

        // Another user signs in on the login screen in the same process.
        TestBackend.signUpVerified("second@example.org", "bvi")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Binds to the activity's inflated root, the content frame's first child, to reach the
        // login fields.
        val b = ActivityLoginBinding.bind(login.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        b.emailTextInput.editText!!.setText("second@example.org")
        b.passwordTextInput.editText!!.setText("secret-pass")
        TestBackend.settle()
        b.loginButton.performClick()
        // A stored token again shows that the second sign-in succeeded after the logout in the
        // same process.
        TestBackend.until { app.rootComponent.provideSettingsAlt().isSet() }
    }
}

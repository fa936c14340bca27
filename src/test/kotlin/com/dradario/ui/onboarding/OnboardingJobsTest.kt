/*
 * Drives the blind user's onboarding and the deep-link launcher end to end under Robolectric,
 * against TestBackend, which the companion starts once before the class and stops after it. Each
 * test stores or signs in a user and builds a launcher screen. It then calls open, which waits for
 * the screen the program starts next and builds it from that intent, so screens are visited in the
 * order the app starts them. The backend is shared by every test in the class, and each test uses
 * its own account.
 */
package com.dradario.ui.onboarding

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.model.AccessTokenEnvelope
import com.dradario.ui.BootActivity
import com.dradario.ui.DeeplinkLauncherActivity
import com.dradario.ui.bvi.BVIConnectRBMActivity
import com.dradario.ui.bvi.BVIGarnoNorOrganizationDetailActivity
import com.dradario.ui.bvi.BVIMainActivity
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
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend

/** Onboarding after the sign-in (primary language, permissions granted or refused, done, then the home) and deep links, from the start. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    companion object {
        /**
         * Started once for the whole class, not per test, so every test below talks to the same
         * running backend and its accumulated accounts.
         */
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()

        /**
         * The four runtime permissions the permission screen asks for. The grant test grants all
         * of them up front, and the refusal test answers each one as denied.
         */
        private val bviPermissions = arrayOf("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.READ_PHONE_NUMBERS")
    }

    /**
     * The Robolectric Application, typed as BMEApplication so tests reach rootComponent and the
     * repositories the screens read.
     */
    private val app = ApplicationProvider.getApplicationContext<BMEApplication>()

    /** A verified blind user's login stored as the app stores it, with no permission granted yet (and no language unless [withLanguage]). */
    private fun storeLogin(email: String, withLanguage: Boolean = true): AccessTokenEnvelope {
        // When withLanguage is false, the account is signed up and verified in separate calls and
        // then logged in, rather than made in one signUpVerified call.
        if (!withLanguage) TestBackend.verify(email, TestBackend.signUp(email, "bvi"))
        val login = if (withLanguage) TestBackend.signUpVerified(email, "bvi") else TestBackend.login(email)
        // The backend's login JSON is parsed with the app's own Gson and stored through the
        // repository, so BootActivity finds a signed-in user exactly as a real login leaves it.
        val envelope = app.rootComponent.provideGson().fromJson(login, AccessTokenEnvelope::class.java)
        app.rootComponent.provideUserRepository().login(envelope)
        return envelope
    }

    /**
     * Collects the text of every TextView under v, depth first, so a list row can be found by the
     * label any of its children shows. Other leaf views add nothing.
     */
    private fun textsOf(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for the program to start the given screen and opens it. */
    private fun <T : Activity> open(type: Class<T>): T {
        var next: Intent? = null
        TestBackend.until {
            // Each pass takes the next started intent and drops any for other screens. An empty
            // queue returns false, so TestBackend.until tries again later, and next keeps the last
            // intent seen.
            while (next?.component?.className != type.name) next = shadowOf(app as Application).nextStartedActivity ?: return@until false
            true
        }
        // The screen is built from the program's own intent, so it receives the extras the app
        // sent.
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /**
     * The account keeps a language here, and open drops any screen started before the permissions
     * screen, so the helper lands directly on the permissions step.
     */
    private fun permissionsFromStart(email: String): BVIOnboardingPermissionsActivity {
        storeLogin(email)
        Robolectric.buildActivity(BootActivity::class.java).setup()
        return open(BVIOnboardingPermissionsActivity::class.java)
    }

    @Test
    fun languagePermissionsAndDoneGoOnToTheHome() {
        val envelope = storeLogin("grant@example.org", withLanguage = false)
        Robolectric.buildActivity(BootActivity::class.java).setup()
        val list = open(BVIOnboardingChoosePrimaryLanguageActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)!!
        // The list is measured and laid out by hand, 20000 px tall so many rows bind at once. It
        // is polled until more than two rows exist, because the rows appear only after a later
        // pass.
        TestBackend.until { list.measure(0, 0); list.layout(0, 0, 1080, 20000); list.childCount > 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { textsOf(it).contains("Deutsch") }.performClick()
        val screen = open(BVIOnboardingPermissionsActivity::class.java)
        // Picking the row must already have saved the choice on the server, so users/self carries
        // primary_language de.
        assertTrue(TestBackend.call("GET", "users/self", token = envelope.token).contains("\"primary_language\":\"de\""))
        // The permissions are granted in the shadow Application before the click, so the screen
        // finds them held and goes on to the done step.
        shadowOf(app as Application).grantPermissions(*bviPermissions)
        screen.findViewById<android.view.View>(R.id.giveAccessButton)!!.performClick()
        val done = open(BVIOnboardingDoneActivity::class.java)
        // The header text is polled because it is filled in after the screen opens.
        TestBackend.until { done.findViewById<TextView>(R.id.header)!!.text.toString() == "Welcome, Ada!" }
        done.findViewById<android.view.View>(R.id.button_continue)!!.performClick()
        open(BVIMainActivity::class.java)
        // Once the home opens, the repository's dialogSetting preference must read false.
        assertFalse(app.rootComponent.provideUserRepository().dialogSetting().get())
    }

    @Test
    fun refusedPermissionsExplainAndThenGoOnToTheDoneStep() {
        val screen = permissionsFromStart("refuse@example.org")
        screen.findViewById<android.view.View>(R.id.giveAccessButton)!!.performClick()
        // Lets the click's permission request reach the fragment before its result is delivered by
        // hand.
        TestBackend.settle(5)
        // The denial is handed straight to the fragment registered under that tag. Every
        // permission is marked PERMISSION_DENIED, and 42 is passed through as the request code.
        screen.supportFragmentManager.findFragmentByTag("yl.b_2")!!
            .onRequestPermissionsResult(42, bviPermissions, IntArray(bviPermissions.size) { PackageManager.PERMISSION_DENIED })
        TestBackend.until { ShadowDialog.getLatestDialog() != null }
        val why = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text
        // Only checks that some explanation is shown, not its wording.
        assertEquals(true, why.isNotEmpty())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the explanation must still lead on to the done step.
        open(BVIOnboardingDoneActivity::class.java)
    }

    @Test
    fun organizationDeepLinkOpensTheOrganizationPage() {
        TestBackend.signInBlindUser("link@example.org")
        // The organization is created on the server. Its slug matches the last path segment of the
        // link below, and the returned id is what the page must receive.
        val id = TestBackend.server.addOrganization("Helpful Org", "helpful-org", "helpful", "health__eyes", 0, 0, 0)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://profiles.app.example/organization/helpful-org"))
        Robolectric.buildActivity(DeeplinkLauncherActivity::class.java, link).setup()
        val page = open(BVIGarnoNorOrganizationDetailActivity::class.java)
        // The page gets the numeric id resolved from the slug. A missing extra would read -1.
        assertEquals(id, page.intent.getIntExtra("extra_organization_id", -1))
    }

    @Test
    fun anUnknownLinkSaysItIsNotSupported() {
        TestBackend.signInBlindUser("unknown-link@example.org")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.app.example/gift-card/7731"))
        Robolectric.buildActivity(DeeplinkLauncherActivity::class.java, link).setup()
        // Waits until the dialog is actually showing, not merely created.
        TestBackend.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("This link is not supported.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theGlassesConnectLinkBeforeAnyConfigFetchOpensTheConnectScreen() {
        TestBackend.signInBlindUser("connect-link@example.org")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meta.service.example/rbm-key"))
        Robolectric.buildActivity(DeeplinkLauncherActivity::class.java, link).setup()
        // Only checks that the link starts the connect screen, which open waits for.
        open(BVIConnectRBMActivity::class.java)
    }
}

/*
 * Drives the service directory's Compose content for a freshly signed-up blind user against the
 * class-wide TestBackend. The user browses a category to an organization, opens its page and
 * starts a call, sees favourites ordered by name, and opens the code scanner. Robolectric only
 * records started activities, so each step takes the recorded intent from the shadow and builds
 * that screen itself with Robolectric.buildActivity.
 */
package app.servicedirectory

import android.Manifest
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.navigation.ServiceDirectoryNavHost
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.model.Organization
import com.dradario.ui.bvi.BVIGarnoNorOrganizationDetailActivity
import com.velvaro.zapvisionembedaar.ZapvisionActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import java.time.Duration
import com.velvaro.zapvisionembedaar.R as ScannerR

/** The service directory tab: by category to an organization and a call to it; its scanner button. */
@RunWith(RobolectricTestRunner::class)
class ServiceDirectoryTest {
    companion object {
        /**
         * One backend serves every test in the class: it is started once before the first test and
         * stopped once after the last.
         */
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop()
    }

    @get:Rule val compose = createComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<BMEApplication>()

    /** Signs a blind user up and shows the directory tab's content as its fragment does. */
    private fun openDirectory(email: String) {
        // The sign-up token is installed before the content is set, so the directory's first
        // requests go out as that user.
        TestBackend.useToken(TestBackend.signUp(email))
        compose.setContent { ServiceDirectoryNavHost(app, initialHasShownIntro = false) }
    }

    /**
     * Polls for up to 10 seconds until at least one node carries the text. Counting through
     * onAllNodes returns zero or several matches without failing while it waits.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aCategoryLeadsToAnOrganizationWhosePageStartsACallToIt() {
        val orgId = TestBackend.server.addOrganization("Art Museum", "art-museum", "bme_specialized_help", "Museums", 0, 23, 7)
        openDirectory("directory-browse@example.org")

        waitForText("Museums")
        compose.onNodeWithText("Museums").performClick()
        waitForText("Art Museum")
        compose.onNodeWithText("Art Museum").performClick()
        val pageIntent = shadowOf(app).nextStartedActivity
        assertEquals(BVIGarnoNorOrganizationDetailActivity::class.java.name, pageIntent.component!!.className)

        // The page is built from the recorded intent. Its name loads asynchronously, which is why
        // the test waits for it before pressing the contact button.
        val page = Robolectric.buildActivity(BVIGarnoNorOrganizationDetailActivity::class.java, pageIntent).setup().get()
        val name = page.findViewById<TextView>(R.id.organizationNameTextView)!!
        TestBackend.until { name.text.toString() == "Art Museum" }
        page.findViewById<View>(R.id.contactButton)!!.performClick()
        // Peeking leaves the intent queued, so the following nextStartedActivity can take it.
        TestBackend.until { shadowOf(page).peekNextStartedActivity() != null }
        val callIntent = shadowOf(page).nextStartedActivity
        assertEquals("com.dradario.ui.bvi.BVICallActivity", callIntent.component!!.className)
        // The organization travels as a parcelable extra, and its id must equal the one
        // addOrganization returned.
        assertEquals(orgId, callIntent.getParcelableExtra<Organization>("com.dradario.intent_organization")!!.id)
    }

    @Test
    fun favoritesAreListedByName() {
        val zoo = TestBackend.server.addOrganization("Zoo Helpers", "zoo-helpers", "bme_specialized_help", "public_services__libraries", 0, 23, 7)
        val aid = TestBackend.server.addOrganization("Aid Center", "aid-center", "bme_specialized_help", "public_services__libraries", 0, 23, 7)
        val token = TestBackend.signUp("directory-favorites@example.org")
        // Favourites are set through the API with this token before the content is shown, so the
        // directory's first load already sees them.
        for (id in listOf(zoo, aid)) TestBackend.call("POST", "organizations/$id/set-favorite", """{"is_favorite":true}""", token)
        TestBackend.useToken(token)
        compose.setContent { ServiceDirectoryNavHost(app, initialHasShownIntro = false) }

        waitForText("Zoo Helpers")
        // Gives the top edge, in root coordinates, of a name's first node. onFirst stops a name
        // shown in more than one place from failing the lookup.
        val top = { name: String -> compose.onAllNodesWithText(name).onFirst().fetchSemanticsNode().boundsInRoot.top }
        // Aid Center was added second yet must sit higher, so the list is ordered by name, not by
        // when each organization was added.
        assertTrue(top("Aid Center") < top("Zoo Helpers"))
    }

    @Test
    fun theScanButtonOpensTheScannerWhichReadsACode() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The camera permission and the cleared active network info are both in place before the
        // directory opens, so they already hold when the scanner starts.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openDirectory("directory-scan@example.org")

        waitForText("Scan a code")
        compose.onNodeWithText("Scan a code").performClick()
        val scanIntent = shadowOf(app).nextStartedActivity
        assertEquals(ZapvisionActivity::class.java.name, scanIntent.component!!.className)

        val scanner = Robolectric.buildActivity(ZapvisionActivity::class.java, scanIntent).setup().get()
        // Advances the main looper by one second of virtual time, so the scanner's posted and
        // delayed work runs before its top text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(scanner.findViewById<TextView>(ScannerR.id.topText)!!.text.startsWith("Oat drink"))
    }
}

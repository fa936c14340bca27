package app.servicedirectory

import android.Manifest
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.navigation.ServiceDirectoryNavHost
import backend.BackendServer
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.model.Organization
import com.dradario.ui.bvi.BVIGarnoNorOrganizationDetailActivity
import com.google.gson.JsonParser
import com.velvaro.zapvisionembedaar.ZapvisionActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import java.time.Duration
import com.velvaro.zapvisionembedaar.R as ScannerR

/** The service directory tab: by category to an organization and a call to it; its scanner button. */
@RunWith(RobolectricTestRunner::class)
class ServiceDirectoryTest {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.startForApp()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty(BackendServer.API_URL_PROPERTY)
        }
    }

    @get:Rule val compose = createComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<BMEApplication>()

    /** Signs a blind user up and shows the directory tab's content as its fragment does. */
    private fun openDirectory(email: String) {
        val body = """{"first_name":"Ann","last_name":"Lee","email":"$email","password":"secret123","user_type":"bvi"}"""
        val request = Request.Builder().url(backend.apiUrl() + "auth/signup-email")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val token = OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("access_token", token).commit()
        compose.setContent { ServiceDirectoryNavHost(app, initialHasShownIntro = false) }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun aCategoryLeadsToAnOrganizationWhosePageStartsACallToIt() {
        val orgId = backend.addOrganization("Art Museum", "art-museum", "bme_specialized_help", "Museums", 0, 23, 7)
        openDirectory("directory-browse@example.org")

        waitForText("Museums")
        compose.onNodeWithText("Museums").performClick()
        waitForText("Art Museum")
        compose.onNodeWithText("Art Museum").performClick()
        val pageIntent = shadowOf(app).nextStartedActivity
        assertEquals(BVIGarnoNorOrganizationDetailActivity::class.java.name, pageIntent.component!!.className)

        val page = Robolectric.buildActivity(BVIGarnoNorOrganizationDetailActivity::class.java, pageIntent).setup().get()
        val name = page.findViewById<TextView>(R.id.organizationNameTextView)!!
        until { name.text.toString() == "Art Museum" }
        page.findViewById<View>(R.id.contactButton)!!.performClick()
        until { shadowOf(page).peekNextStartedActivity() != null }
        val callIntent = shadowOf(page).nextStartedActivity
        assertEquals("com.dradario.ui.bvi.BVICallActivity", callIntent.component!!.className)
        assertEquals(orgId, callIntent.getParcelableExtra<Organization>("com.dradario.intent_organization")!!.id)
    }

    @Test
    fun theScanButtonOpensTheScannerWhichReadsACode() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openDirectory("directory-scan@example.org")

        waitForText("Scan a code")
        compose.onNodeWithText("Scan a code").performClick()
        val scanIntent = shadowOf(app).nextStartedActivity
        assertEquals(ZapvisionActivity::class.java.name, scanIntent.component!!.className)

        val scanner = Robolectric.buildActivity(ZapvisionActivity::class.java, scanIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(scanner.findViewById<TextView>(ScannerR.id.topText)!!.text.startsWith("Oat drink"))
    }
}

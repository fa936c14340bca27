package com.dradario.ui.bvi

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dradario.dradario.R
import com.dradario.model.Organization
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalTime
import java.time.ZoneOffset

/** A blind user opens an organization's page: whether it is open, its hours, a call to it. */
@RunWith(RobolectricTestRunner::class)
class OrganizationPageTest {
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

    /** A blind user signed up on the backend whose token the app holds, as after signing in. */
    private fun signIn(email: String) {
        val body = """{"first_name":"Ann","last_name":"Lee","email":"$email","password":"secret123","user_type":"bvi"}"""
        val request = Request.Builder().url(backend.apiUrl() + "auth/signup-email")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val token = OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString
        }
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("access_token", token).commit()
    }

    /** Runs the main looper until the condition holds: the screens load over HTTP on other threads. */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun anOrganizationsPageTellsWhetherItIsOpenShowsItsHoursAndCallsIt() {
        signIn("directory@example.org")
        // Open every day from midnight to 23:00 UTC: open now unless this runs in the last hour.
        val orgId = backend.addOrganization("Town Library", "town-library", "bme_specialized_help", "public_services__libraries", 0, 23, 7)
        val openNow = LocalTime.now(ZoneOffset.UTC).hour < 23
        val page = Robolectric.buildActivity(BVIGarnoNorOrganizationDetailActivity::class.java,
            Intent().putExtra("extra_organization_id", orgId)).setup().get()
        val name = page.findViewById<TextView>(R.id.organizationNameTextView)!!
        until { name.text.toString() == "Town Library" }
        // While open, the page tells when it closes; while closed, when it opens.
        val extra = page.findViewById<TextView>(R.id.openIndicatorExtraTextView)!!
        until { extra.text.isNotEmpty() }

        page.findViewById<View>(R.id.openingHoursButton)!!.performClick()
        until { shadowOf(page).peekNextStartedActivity() != null }
        val hoursIntent = shadowOf(page).nextStartedActivity
        assertEquals(GarnoNorOrganizationOpeningHoursActivity::class.java.name, hoursIntent.component!!.className)
        assertEquals(openNow, hoursIntent.getParcelableExtra<Organization>("com.dradario.intent_organization")!!.isOpen)
        val hours = Robolectric.buildActivity(GarnoNorOrganizationOpeningHoursActivity::class.java, hoursIntent).setup().get()
        val days = hours.findViewById<ViewGroup>(R.id.contentView)!!
        until { days.childCount == 7 }

        page.findViewById<View>(R.id.contactButton)!!.performClick()
        until { shadowOf(page).peekNextStartedActivity() != null }
        val callIntent = shadowOf(page).nextStartedActivity
        assertEquals("com.dradario.ui.bvi.BVICallActivity", callIntent.component!!.className)
        assertEquals(orgId, callIntent.getParcelableExtra<Organization>("com.dradario.intent_organization")!!.id)
    }
}

package com.dradario.ui.bvi

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.model.AccessTokenEnvelope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A blind user's call from the home screen: requested on the server, the screen shows the waiting status. */
@RunWith(RobolectricTestRunner::class)
class BVICallActivityTest {
    companion object {
        private var backend: BackendServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() { backend = BackendServer.startForApp() }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend?.stop()
            System.clearProperty(BackendServer.API_URL_PROPERTY)
        }
    }

    private val http = OkHttpClient()

    private fun call(path: String, body: JsonObject?, token: String? = null): String {
        val request = Request.Builder().url(backend!!.apiUrl() + path)
            .apply { if (body != null) post(body.toString().toRequestBody("application/json".toMediaType())) }
            .apply { if (token != null) header("Authorization", "Token $token") }
            .build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    /** Signs up and verifies a user of the given type; returns the login's JSON. */
    private fun signUp(email: String, type: String): JsonObject {
        val signUp = JsonObject().apply {
            addProperty("first_name", "Ada"); addProperty("last_name", "User")
            addProperty("email", email); addProperty("password", "secret-pass")
            addProperty("user_type", type); addProperty("timezone", "UTC")
            addProperty("terms_accepted_at", "2026-01-01T00:00:00Z")
        }
        val token = JsonParser.parseString(call("auth/signup-email", signUp)).asJsonObject["token"].asString
        call("auth/verify-email", JsonObject().apply { addProperty("token", backend!!.lastMail(email, "verify-email").token) }, token)
        val id = JsonParser.parseString(call("users/self", null, token)).asJsonObject["id"].asInt
        http.newCall(Request.Builder().url(backend!!.apiUrl() + "users/$id").header("Authorization", "Token $token")
            .patch("{\"primary_language\":\"en\"}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        return JsonParser.parseString(call("auth/login-email",
            JsonObject().apply { addProperty("email", email); addProperty("password", "secret-pass") })).asJsonObject
    }

    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun callFromHomeIsRequestedAndShowsTheWaitingStatus() {
        val volunteer = signUp("vol@example.org", "sighted")["token"].asString
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val envelope = app.rootComponent.provideGson().fromJson(signUp("caller@example.org", "bvi"), AccessTokenEnvelope::class.java)
        app.rootComponent.provideUserRepository().login(envelope)
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_NUMBERS)

        // Robolectric's keyguard calls the (null) dismiss callback at once when unlocked; a phone allows null.
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        // The ringing tone plays through Robolectric's media player, which needs to be told the tone's length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        val cm = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
        cm.setNetworkCapabilities(app.getSystemService(android.net.ConnectivityManager::class.java)!!.activeNetwork,
            org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        // As BviMainFragment starts it on a device without telecom support.
        val intent = Intent(app, BVICallActivity::class.java)
            .putExtra("com.dradario.intent_call_context", "android-main-cta")
            .putExtra("com.dradario.intent_outside_telecom_context", true)
        val controller = Robolectric.buildActivity(BVICallActivity::class.java, intent).setup()
        val activity = controller.get()
        settle()
        assertEquals(1, JsonParser.parseString(call("mobile-call-invites/active", null, volunteer)).asJsonArray.size())
        assertEquals(            app.getString(R.string.mobile_call_status_volunteers_waiting),
            activity.findViewById<TextView>(R.id.callStatusText)!!.text.toString())
    }
}

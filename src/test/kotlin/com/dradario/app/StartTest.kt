package com.dradario.app

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dradario.model.AccessTokenEnvelope
import com.dradario.ui.BootActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/**
 * The program's start as Android makes it: the manifest's Application, then the launcher screen,
 * against the stand-in backend on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private var backend: BackendServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendServer.startForApp()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            backend?.stop()
            System.clearProperty(BackendServer.API_URL_PROPERTY)
        }
    }

    @Test
    fun firstStartAsksForTheUserType() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is BMEApplication)
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(boot).nextStartedActivity
        assertEquals(SelectUserTypeActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun signedInBlindUserStartsAtTheHome() {
        val backend = backend!!
        val http = OkHttpClient()
        fun post(path: String, body: JsonObject, token: String? = null): JsonObject {
            val request = Request.Builder().url(backend.apiUrl() + path)
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("Authorization", "Token $token") }
                .build()
            return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }
        val signUp = JsonObject().apply {
            addProperty("first_name", "Ada"); addProperty("last_name", "Blind")
            addProperty("email", "start@example.org"); addProperty("password", "secret-pass")
            addProperty("user_type", "bvi"); addProperty("timezone", "UTC")
        }
        val token = post("auth/signup-email", signUp)["token"].asString
        post("auth/verify-email", JsonObject().apply { addProperty("token", backend.lastMail("start@example.org", "verify-email").token) }, token)
        val login = post("auth/login-email", JsonObject().apply { addProperty("email", "start@example.org"); addProperty("password", "secret-pass") })
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        app.rootComponent.provideUserRepository().login(app.rootComponent.provideGson().fromJson(login, AccessTokenEnvelope::class.java))
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_NUMBERS)

        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (next == null) next = shadowOf(boot).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertEquals("com.dradario.ui.bvi.BVIMainActivity", next?.component?.className)
    }
}

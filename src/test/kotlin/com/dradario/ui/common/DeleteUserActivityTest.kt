package com.dradario.ui.common

import android.content.DialogInterface
import backend.BackendServer
import com.dradario.dradario.R
import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dradario.app.BMEApplication
import com.dradario.model.AccessTokenEnvelope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Delete account: the confirmed request marks the account for deletion on the server. */
@RunWith(RobolectricTestRunner::class)
class DeleteUserActivityTest {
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

        private val http = OkHttpClient()

        private fun post(path: String, body: JsonObject, token: String? = null): JsonObject {
            val request = Request.Builder().url(backend!!.apiUrl() + path)
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("Authorization", "Token $token") }
                .build()
            return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }

        /** Signs a verified blind user up on the stand-in backend and stores the login as the app does. */
        fun signInBlindUser(email: String): AccessTokenEnvelope {
            val signUp = JsonObject().apply {
                addProperty("first_name", "Ada"); addProperty("last_name", "Blind")
                addProperty("email", email); addProperty("password", "secret-pass")
                addProperty("user_type", "bvi"); addProperty("timezone", "UTC")
            }
            val token = post("auth/signup-email", signUp)["token"].asString
            post("auth/verify-email", JsonObject().apply { addProperty("token", backend!!.lastMail(email, "verify-email").token) }, token)
            val login = post("auth/login-email", JsonObject().apply { addProperty("email", email); addProperty("password", "secret-pass") })
            val app = ApplicationProvider.getApplicationContext<BMEApplication>()
            val envelope = app.rootComponent.provideGson().fromJson(login, AccessTokenEnvelope::class.java)
            app.rootComponent.provideUserRepository().login(envelope)
            shadowOf(app as Application).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_NUMBERS)
            return envelope
        }

        /** Lets the backend's replies reach the main thread. */
        fun settle() {
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
    }

    @Test
    fun confirmedDeletionMarksTheAccountOnTheServer() {
        val envelope = signInBlindUser("del@example.org")
        val activity = Robolectric.buildActivity(DeleteUserActivity::class.java).setup().get()
        settle()
        activity.findViewById<android.view.View>(R.id.deleteButton)!!.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val self = OkHttpClient().newCall(Request.Builder().url(System.getProperty(BackendServer.API_URL_PROPERTY) + "users/self")
            .header("Authorization", "Token " + envelope.token).build()).execute().use { it.body!!.string() }
        assertTrue(self, self.contains("\"is_pending_deletion\":true"))
        assertTrue(activity.isFinishing)
    }
}

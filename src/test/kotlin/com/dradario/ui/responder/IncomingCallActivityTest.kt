package com.dradario.ui.responder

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
import com.dradario.ui.volunteer.SightedCallActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.twilio.video.ConnectOptions
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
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

/** A volunteer answers a call invite: the call screen answers it on the server, joins the call's room and shows the caller's status. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallActivityTest {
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

    private fun signUp(email: String, type: String): JsonObject {
        val signUp = JsonObject().apply {
            addProperty("first_name", "Ada"); addProperty("last_name", "User")
            addProperty("email", email); addProperty("password", "secret-pass")
            addProperty("user_type", type); addProperty("timezone", "UTC")
        }
        val token = JsonParser.parseString(call("auth/signup-email", signUp)).asJsonObject["token"].asString
        call("auth/verify-email", JsonObject().apply { addProperty("token", backend!!.lastMail(email, "verify-email").token) }, token)
        return JsonParser.parseString(call("auth/login-email",
            JsonObject().apply { addProperty("email", email); addProperty("password", "secret-pass") })).asJsonObject
    }

    private fun settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun answeredInviteJoinsTheCallsRoom() {
        val caller = signUp("caller@example.org", "bvi")["token"].asString
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val envelope = app.rootComponent.provideGson().fromJson(signUp("vol@example.org", "sighted"), AccessTokenEnvelope::class.java)
        app.rootComponent.provideUserRepository().login(envelope)
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val callerCall = JsonParser.parseString(call("mobile-calls", JsonObject(), caller)).asJsonObject
        val invite = JsonParser.parseString(call("mobile-call-invites/active", null, envelope.token)).asJsonArray[0].asJsonObject

        // Robolectric's media player needs to be told the ring tone's length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The ringing screen, as the invite's notification opens it; the volunteer accepts.
        val ringing = Robolectric.buildActivity(IncomingCallActivity::class.java,
            Intent(app, IncomingCallActivity::class.java).putExtra("com.dradario.intent.mobilecall_notification_id", invite["id"].asInt)).setup().get()
        settle()
        ringing.findViewById<android.view.View>(R.id.acceptButton)!!.performClick()
        settle()
        val next = shadowOf(ringing).nextStartedActivity
        assertEquals(SightedCallActivity::class.java.name, next.component!!.className)
        assertTrue(ringing.isFinishing)

        val activity = Robolectric.buildActivity(SightedCallActivity::class.java, next).setup().get()
        settle()
        val status = activity.findViewById<TextView>(R.id.statusText)!!
        assertEquals(app.getString(R.string.volunteer_mobile_call_trying_to_answer), status.text.toString())
        val callerNow = JsonParser.parseString(call("mobile-calls/${callerCall["id"].asInt}", null, caller)).asJsonObject
        assertEquals("connecting", callerNow["state"].asString)

        // The caller joins the same room and finds the volunteer there.
        val twilio = callerNow["call_provider_twilio"].asJsonObject
        val callerRoom = Video.connect(app, ConnectOptions.Builder(twilio["token"].asString).roomName(twilio["room_sid"].asString).build(), object : Room.Listener {
            override fun onConnected(room: Room) {}
            override fun onConnectFailure(room: Room, twilioException: TwilioException) {}
            override fun onReconnecting(room: Room, twilioException: TwilioException) {}
            override fun onReconnected(room: Room) {}
            override fun onDisconnected(room: Room, twilioException: TwilioException?) {}
            override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {}
            override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {}
            override fun onRecordingStarted(room: Room) {}
            override fun onRecordingStopped(room: Room) {}
        })
        settle()
        assertEquals(1, callerRoom.remoteParticipants.size)
    }
}

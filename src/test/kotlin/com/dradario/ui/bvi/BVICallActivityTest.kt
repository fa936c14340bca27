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
import android.view.View
import com.dradario.model.MobileCall
import com.dradario.model.UserCallRole
import com.dradario.ui.common.RateMobileCallActivity
import com.dradario.ui.common.RateReportDetailedTextActivity
import com.twilio.video.ConnectOptions
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.google.gson.JsonObject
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

    private fun get(path: String, token: String) = JsonParser.parseString(call(path, null, token))

    /** Signs the caller in, with the call permissions when asked, and opens the call screen as BviMainFragment does on a device without telecom support. */
    private fun startCall(callerEmail: String, grant: Boolean = true, open: Boolean = true): Pair<BVICallActivity?, String> {
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val login = signUp(callerEmail, "bvi")
        app.rootComponent.provideUserRepository().login(app.rootComponent.provideGson().fromJson(login, AccessTokenEnvelope::class.java))
        if (grant) shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_NUMBERS)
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
        return (if (open) open() else null) to login["token"].asString
    }

    private fun open(): BVICallActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), BVICallActivity::class.java)
            .putExtra("com.dradario.intent_call_context", "android-main-cta")
            .putExtra("com.dradario.intent_outside_telecom_context", true)
        return Robolectric.buildActivity(BVICallActivity::class.java, intent).setup().get()
    }

    private fun status(activity: BVICallActivity) = activity.findViewById<TextView>(R.id.callStatusText)!!.text.toString()

    @Test
    fun callFromHomeIsRequestedAndShowsTheWaitingStatus() {
        val volunteer = signUp("vol@example.org", "sighted")["token"].asString
        val activity = startCall("caller@example.org").first!!
        settle()
        assertEquals(1, get("mobile-call-invites/active", volunteer).asJsonArray.size())
        assertEquals(activity.getString(R.string.mobile_call_status_volunteers_waiting), status(activity))
    }

    /** A volunteer answers and joins the call's room: connected; the volunteer leaves: the call ends on the server and the rating screen opens. */
    @Test
    fun answeredCallConnectsAndEndsOnTheRatingScreen() {
        val volunteer = signUp("vol2@example.org", "sighted")["token"].asString
        val (opened, caller) = startCall("caller2@example.org")
        val activity = opened!!
        settle()
        val invite = get("mobile-call-invites/active", volunteer).asJsonArray[0].asJsonObject
        val answer = JsonParser.parseString(call("mobile-call-invites/${invite["id"].asInt}/answer",
            JsonObject().apply { addProperty("accept_invite", true) }, volunteer)).asJsonObject
        val twilio = get("mobile-calls/${answer["responder_call_id"].asInt}", volunteer).asJsonObject["call_provider_twilio"].asJsonObject
        val room = Video.connect(activity, ConnectOptions.Builder(twilio["token"].asString).roomName(twilio["room_sid"].asString).build(), object : Room.Listener {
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
        assertEquals(activity.getString(R.string.mobile_call_status_connected), status(activity))

        room.disconnect()
        settle(); settle()
        val rating = shadowOf(activity).nextStartedActivity
        assertEquals(RateMobileCallActivity::class.java.name, rating.component!!.className)
        val callId = rating.getIntExtra("com.dradario.intent_mobile_call_id", -1)
        assertEquals("finished", get("mobile-calls/$callId", caller).asJsonObject["state"].asString)
        assertTrue(activity.isFinishing)
    }

    /** Without the call permissions, and then without network, the call is stopped before it is requested, with the app's message. */
    @Test
    fun gatesStopTheCallWithTheirMessage() {
        val volunteer = signUp("vol3@example.org", "sighted")["token"].asString
        val noPermission = startCall("caller3@example.org", grant = false).first!!
        settle()
        val permissions = shadowOf(noPermission).nextStartedActivityForResult
        assertEquals(BVIPermissionsActivity::class.java.name, permissions.intent.component!!.className)
        shadowOf(noPermission).receiveResult(permissions.intent, android.app.Activity.RESULT_CANCELED, null)
        settle()
        assertTrue(dialogTexts().contains(noPermission.getString(R.string.bvi_mobile_create_call_permission_alert_message)))
        noPermission.finish()

        shadowOf(noPermission.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        open()
        settle()
        assertTrue(dialogTexts().contains(noPermission.getString(R.string.bvi_mobile_create_call_bad_network_alert_message)))
        assertEquals(0, get("mobile-call-invites/active", volunteer).asJsonArray.size())
    }

    /** At the end of an answered call: thumbs up rates it; thumbs down opens the report, whose problem and text are sent and thanked for. */
    @Test
    fun ratingFromTheEndOfACall() {
        val volunteer = signUp("vol4@example.org", "sighted")["token"].asString
        val caller = startCall("caller4@example.org", open = false).second
        val id = JsonParser.parseString(call("mobile-calls", JsonObject(), caller)).asJsonObject["id"].asInt
        val invite = get("mobile-call-invites/active", volunteer).asJsonArray[0].asJsonObject
        call("mobile-call-invites/${invite["id"].asInt}/answer", JsonObject().apply { addProperty("accept_invite", true) }, volunteer)
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val ended = app.rootComponent.provideGson().fromJson(call("mobile-calls/$id/stop", JsonObject(), caller), MobileCall::class.java)
        // As the call screen opens it once the call has ended.
        fun rating() = Robolectric.buildActivity(RateMobileCallActivity::class.java, Intent(app, RateMobileCallActivity::class.java)
            .putExtra("com.dradario.intent_mobile_call_id", ended.id).putExtra("com.dradario.intent_organization", ended.organization)
            .putExtra("com.dradario.intent_call_role", UserCallRole.CALLER)).setup().get()

        rating().findViewById<View>(R.id.primaryButton)!!.performClick()
        settle()
        assertEquals(1, get("mobile-calls/$id", caller).asJsonObject["rating"].asJsonObject["score"].asInt)

        val down = rating()
        down.findViewById<View>(R.id.secondaryButton)!!.performClick()
        settle()
        val report = Robolectric.buildActivity(BVIRatingReportActivity::class.java, shadowOf(down).nextStartedActivity).setup().get()
        report.findViewById<View>(R.id.item_personal_inappropriate_behavior)!!.performClick()
        settle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val askText = shadowOf(report).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(RateReportDetailedTextActivity::class.java, askText.intent).setup().get()
        detail.findViewById<android.widget.EditText>(R.id.edit_text)!!.setText("Rude words")
        detail.findViewById<View>(R.id.button)!!.performClick()
        settle()
        shadowOf(report).receiveResult(askText.intent, android.app.Activity.RESULT_OK, shadowOf(detail).resultIntent)
        settle()
        val rated = get("mobile-calls/$id", caller).asJsonObject["rating"].asJsonObject
        assertEquals(0, rated["score"].asInt)
        assertTrue(rated.toString().contains("Rude words"))
        val thanks = Robolectric.buildActivity(BVIReportThankYouActivity::class.java, shadowOf(report).nextStartedActivity).setup().get()
        assertEquals("Thank you for reporting this", thanks.findViewById<TextView>(R.id.header)!!.text.toString())
    }

    /** The shown alert's title and text (the screens differ in which side of the pair is the title). */
    private fun dialogTexts() = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.let { dialog ->
        listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message).map { dialog.findViewById<TextView>(it)?.text.toString() }
    }
}

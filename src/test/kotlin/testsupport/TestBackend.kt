package testsupport

import android.Manifest
import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.video.VideoRoomManager
import backend.BackendServer
import backend.ChatGatewayServer
import com.dradario.app.BMEApplication
import com.dradario.model.AccessTokenEnvelope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalDataTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in backend for tests: start() in @BeforeClass (before the Application reads the URL), stop() in @AfterClass;
 * accounts made over raw HTTP, and a login stored as the app stores it.
 */
object TestBackend {
    lateinit var server: BackendServer
        private set
    var gateway: ChatGatewayServer? = null
        private set
    private val http = OkHttpClient()

    fun start(): BackendServer = BackendServer.startForApp().also { server = it }

    /** Starts the chat gateway beside the backend (after start()). */
    fun startGateway(): ChatGatewayServer = ChatGatewayServer.startForApp(server).also { gateway = it }

    fun stop() {
        gateway?.stop()
        gateway = null
        server.stop()
        System.clearProperty(ChatGatewayServer.GATEWAY_URL_PROPERTY)
        System.clearProperty(BackendServer.API_URL_PROPERTY)
    }

    /** One raw HTTP call to the backend; the body is JSON text; returns the answer's text. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val request = Request.Builder().url(server.apiUrl() + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
            .apply { if (token != null) header("Authorization", "Token $token") }
            .build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    fun get(path: String, token: String? = null): JsonElement = JsonParser.parseString(call("GET", path, null, token))

    fun post(path: String, body: JsonObject, token: String? = null): JsonObject =
        JsonParser.parseString(call("POST", path, body.toString(), token)).asJsonObject

    /** Signs a user of the type ("bvi" or "sighted") up; returns the account's token. */
    fun signUp(email: String, type: String = "bvi", password: String = "secret-pass"): String = post("auth/signup-email", JsonObject().apply {
        addProperty("first_name", "Ada"); addProperty("last_name", "User")
        addProperty("email", email); addProperty("password", password)
        addProperty("user_type", type); addProperty("timezone", "UTC")
        addProperty("terms_accepted_at", "2026-01-01T00:00:00Z")
    })["token"].asString

    /** Verifies the address with the token of the last mail the backend sent to it. */
    fun verify(email: String, token: String) {
        post("auth/verify-email", JsonObject().apply { addProperty("token", server.lastMail(email, "verify-email").token) }, token)
    }

    fun login(email: String, password: String = "secret-pass"): JsonObject =
        post("auth/login-email", JsonObject().apply { addProperty("email", email); addProperty("password", password) })

    /** A verified user with English as primary language; returns the login's answer. */
    fun signUpVerified(email: String, type: String): JsonObject {
        val token = signUp(email, type)
        verify(email, token)
        val id = get("users/self", token).asJsonObject["id"].asInt
        call("PATCH", "users/$id", "{\"primary_language\":\"en\"}", token)
        return login(email)
    }

    /** Keeps only the token, as the API client reads it, without the app's login. */
    fun useToken(token: String) {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("access_token", token).commit()
    }

    fun signInBlindUser(email: String): AccessTokenEnvelope = signIn(email, "bvi")

    fun signInVolunteer(email: String): AccessTokenEnvelope = signIn(email, "sighted")

    /** Signs a verified user up and stores the login as the app's login does; grants the call permissions and marks the onboarding's done screen seen. */
    private fun signIn(email: String, type: String): AccessTokenEnvelope {
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val envelope = app.rootComponent.provideGson().fromJson(signUpVerified(email, type), AccessTokenEnvelope::class.java)
        app.rootComponent.provideUserRepository().login(envelope)
        app.rootComponent.provideUserRepository().dialogSetting().set(false)
        shadowOf(app as Application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_NUMBERS)
        return envelope
    }

    /** A caller's phone on Wi-Fi whose keyguard and ring tone work under Robolectric, as the call screen needs. */
    fun callerDevice() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric's keyguard calls the (null) dismiss callback at once when unlocked; a phone allows null.
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        // The ringing tone plays through Robolectric's media player, which needs to be told the tone's length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /** The other side of a call joins the call's room through the app's VideoRoomManager and publishes a data track. */
    fun joinWithDataTrack(twilio: JsonObject): Pair<Room, LocalDataTrack> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var manager: VideoRoomManager? = null
        VideoRoomManager.connect2(app, twilio["room_sid"].asString, twilio["token"].asString).subscribe { manager = it }
        settle()
        val room = manager!!.getRoom()!!
        return room to LocalDataTrack.create(app).also { room.localParticipant!!.publishTrack(it) }
    }

    /** The other side of a call joins the call's room (the Twilio room stand-in) with the call's provider token. */
    fun joinRoom(twilio: JsonObject): Room = Video.connect(ApplicationProvider.getApplicationContext(),
        ConnectOptions.Builder(twilio["token"].asString).roomName(twilio["room_sid"].asString).build(), object : Room.Listener {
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

    /** Lets the backend's replies reach the main thread. */
    fun settle(rounds: Int = 20) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** Runs the main looper until the condition holds (at most [seconds]). */
    fun until(seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}

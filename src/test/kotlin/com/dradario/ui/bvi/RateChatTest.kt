package com.dradario.ui.bvi

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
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

/** After an AI chat the user rates it; the rating reaches the backend and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class RateChatTest {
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

    private fun call(method: String, path: String, token: String?, body: String? = null): JsonObject {
        val request = Request.Builder().url(backend.apiUrl() + path)
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Token $token")
        OkHttpClient().newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    @Test
    fun aChatIsRatedHelpfulAndTheScreenCloses() {
        val token = call("POST", "auth/signup-email", null,
            """{"first_name":"Ann","last_name":"Lee","email":"rate@example.org","password":"secret123","user_type":"bvi"}""")
            .get("token").asString
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("access_token", token).commit()
        val chatId = call("POST", "chats", token, """{"context":"chat"}""").get("id").asInt
        val screen = Robolectric.buildActivity(RateChatSessionActivity::class.java,
            Intent().putExtra("com.dradario.intent_chat_session_id", chatId)).setup().get()

        screen.findViewById<View>(com.dradario.dradario.R.id.button_positive)!!.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(screen.isFinishing)
        assertEquals(1, call("GET", "chats/$chatId", token).get("rating").asInt)
    }
}

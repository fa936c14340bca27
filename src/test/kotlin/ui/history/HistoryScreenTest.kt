package ui.history

import android.preference.PreferenceManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di2.DaggerScreenComponent
import app.di2.ScreenModule
import backend.BackendServer
import com.dradario.app.BMEApplication
import com.dradario.dagger.daggerViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The AI chat's history: its three tabs over the user's chats, and the empty list of a tab with none. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {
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

    private fun call(path: String, token: String?, body: String): JsonObject {
        val request = Request.Builder().url(backend.apiUrl() + path).post(body.toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("Authorization", "Token $token")
        OkHttpClient().newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    @Test
    fun allTabListsTheChatsAndTheKeptAndSharedTabsShowTheirEmptyLists() {
        val token = call("auth/signup-email", null,
            """{"first_name":"Ann","last_name":"Lee","email":"history@example.org","password":"secret123","user_type":"bvi"}""")
            .get("token").asString
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("access_token", token).commit()
        val chatId = call("chats", token, """{"context":"chat"}""").get("id").asInt
        call("chats/$chatId/messages", token, """{"role":"user","type":"text","data":"What is on this shelf?"}""")

        // Joined as the history fragment joins it (HistoryComposeWrapperFragment).
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val screens = DaggerScreenComponent.builder().screenModule(ScreenModule()).rootComponent(app.rootComponent).build()
        compose.setContent { HistoryScreen(daggerViewModel { screens.userApi() }) {} }

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("What is on this shelf?")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Kept").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("No kept chats")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Shared").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("No shared chats")).fetchSemanticsNodes().isNotEmpty() }
    }
}

package app.chat

import android.graphics.Bitmap
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.di2.ChatModule
import backend.BackendServer
import backend.ChatGatewayServer
import com.dradario.app.BMEApplication
import com.dradario.model.ChatContext
import com.dradario.model.ChatMessageRole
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
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/** A blind user asks the AI about a photo: the chat gateway's answer arrives in the chat. */
@RunWith(RobolectricTestRunner::class)
class AskAboutAPhotoTest {
    companion object {
        private lateinit var backend: BackendServer
        private lateinit var gateway: ChatGatewayServer

        @BeforeClass @JvmStatic
        fun start() {
            backend = BackendServer.startForApp()
            gateway = ChatGatewayServer.startForApp(backend)
        }

        @AfterClass @JvmStatic
        fun stop() {
            gateway.stop()
            backend.stop()
            System.clearProperty(ChatGatewayServer.GATEWAY_URL_PROPERTY)
            System.clearProperty(BackendServer.API_URL_PROPERTY)
        }
    }

    private fun signIn() {
        val body = """{"first_name":"Ann","last_name":"Lee","email":"ann@example.org","password":"secret123","user_type":"bvi"}"""
        val request = Request.Builder().url(backend.apiUrl() + "auth/signup-email")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val token = OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString
        }
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("access_token", token).commit()
    }

    private fun photo(): ByteArray {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    @Test
    fun thePhotoAndQuestionAreAnsweredInTheChat() {
        signIn()
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val root = app.rootComponent
        // Joined as the root component's chat graph joins it (AppComponent.createChatSessionSource).
        val chat = ChatModule()
        val source = chat.createChatService(root.provideStorageClient(), app,
            chat.createChatGateway(root.provideSettingsAlt(), root.provideTokenClient()),
            root.provideGson(), chat.createChatImageUploader())

        val session = source.sessionsFor(null, ChatContext.CHAT).timeout(10, TimeUnit.SECONDS).blockingFirst()
        session.sendMessage("What colour is this?", photo(), 64, 48, "1.0", "salt").timeout(10, TimeUnit.SECONDS).blockingFirst()
        val answer = session.getMessages()
            .filter { list -> list.any { it.role == ChatMessageRole.ASSISTANT && it.message != null } }
            .timeout(10, TimeUnit.SECONDS).blockingFirst()
            .last { it.role == ChatMessageRole.ASSISTANT }.message!!.text
        assertEquals("The picture is 64 by 48 pixels, landscape. You asked: \"What colour is this?\" (4 words).", answer)
        source.dispose()
    }
}

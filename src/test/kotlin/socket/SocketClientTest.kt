package socket

import app.request.NamespacedClient
import backend.BackendServer
import backend.ChatGatewayServer
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SocketClientTest {
    private val backend = BackendServer.startForApp()
    private val gateway = ChatGatewayServer.startForApp(backend)

    @After
    fun stop() {
        gateway.stop()
        backend.stop()
        System.clearProperty(ChatGatewayServer.GATEWAY_URL_PROPERTY)
        System.clearProperty(BackendServer.API_URL_PROPERTY)
    }

    private fun signUp(): String {
        val body = """{"first_name":"Ann","last_name":"Lee","email":"ann@example.org","password":"secret123","user_type":"bvi"}"""
        val request = Request.Builder().url(backend.apiUrl() + "auth/signup-email")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString
        }
    }

    @Test
    fun theChannelConnectsAuthenticatesAndIsEnabledForChat() {
        val channel = NamespacedClient(gateway.gatewayUrl() + "/socket", mapOf("authorization" to "Token ${signUp()}"), true)
            .openChannel("/")
        val enabled = CountDownLatch(1)
        channel.connect({}, { result ->
            if (result.isSuccess) {
                channel.once("CHAT_ENABLED") { enabled.countDown() }
                channel.emit("ENABLE_CHAT", mapOf())
            }
        })
        assertTrue(enabled.await(10, TimeUnit.SECONDS))
    }
}

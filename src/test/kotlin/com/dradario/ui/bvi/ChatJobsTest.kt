package com.dradario.ui.bvi

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.ChatGatewayServer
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
import java.io.File

/** The chat's own screens as the app starts them, against the stand-in backend and chat gateway. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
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

    private fun signIn(email: String) {
        val body = """{"first_name":"Ann","last_name":"Lee","email":"$email","password":"secret123","user_type":"bvi"}"""
        val request = Request.Builder().url(backend.apiUrl() + "auth/signup-email")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val token = OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString
        }
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("access_token", token).commit()
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun anImageSharedIntoTheAppOpensANewChatThatDescribesIt() {
        signIn("share@example.org")
        val file = File.createTempFile("shared", ".jpg")
        Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff22aa44.toInt()) }
            .compress(Bitmap.CompressFormat.JPEG, 90, file.outputStream())
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))

        val launcher = Robolectric.buildActivity(DescribeActionLauncherActivity::class.java, share).setup().get()
        until { launcher.isFinishing }
        val chatIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chatIntent.component!!.className)

        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        val text = (chat.window.decorView.rootView as android.view.ViewGroup).findTextViews()
        until { text().any { it.contains("The picture is 40 by 80 pixels, portrait.") } }
    }

    private fun android.view.ViewGroup.findTextViews(): () -> List<String> = {
        val found = mutableListOf<String>()
        fun walk(view: android.view.View) {
            if (view is TextView) found.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(this)
        found
    }
}

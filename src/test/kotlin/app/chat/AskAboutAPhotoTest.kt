package app.chat

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.di2.ChatModule
import com.dradario.app.BMEApplication
import com.dradario.model.ChatContext
import com.dradario.model.ChatMessageRole
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/** A blind user asks the AI about a photo: the chat gateway's answer arrives in the chat. */
@RunWith(RobolectricTestRunner::class)
class AskAboutAPhotoTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() { TestBackend.start(); TestBackend.startGateway() }

        @AfterClass @JvmStatic
        fun stop() = TestBackend.stop()
    }

    private fun photo(): ByteArray {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    @Test
    fun thePhotoAndQuestionAreAnsweredInTheChat() {
        TestBackend.useToken(TestBackend.signUp("ann@example.org"))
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

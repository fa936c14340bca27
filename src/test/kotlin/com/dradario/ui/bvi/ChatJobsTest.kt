/*
 * Exercises the chat activities one at a time, against the backend and the chat gateway, which are
 * both started once for the class. Each test builds an activity with Robolectric, acts on its
 * views and then polls with TestBackend.until for an asynchronous outcome: a started activity,
 * text in the view tree, the gateway's socket count for a user, a dialog, or a result code
 * together with the venue store's state. The texts helper flattens a view tree into the text of
 * its TextViews, so the assertions don't depend on the layout.
 */
package com.dradario.ui.bvi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.AfterClass
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import app.di2.AppModule
import app.di2.ServiceBindingModule
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend
import java.io.File

/** The chat's own screens as the app starts them, against the stand-in backend and chat gateway. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() {
            TestBackend.start()
            // The gateway is started after the backend and is read later through
            // TestBackend.gateway to count a user's sockets.
            TestBackend.startGateway()
        }

        @AfterClass @JvmStatic
        fun stop() = TestBackend.stop()
    }

    /**
     * Depth-first walk in child order: a TextView yields its own text, a ViewGroup yields its
     * children's results joined, and any other view yields nothing. EditText and Button extend
     * TextView, so their text is included as well.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anImageSharedIntoTheAppOpensANewChatThatDescribesIt() {
        TestBackend.useToken(TestBackend.signUp("share@example.org"))
        // The image is 40 wide and 80 tall, so the expected description can state its size and
        // call it portrait, since the height is greater than the width.
        val file = File.createTempFile("shared", ".jpg")
        file.outputStream().use {
            Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff22aa44.toInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // A share intent of the kind another app sends, with the file URI in EXTRA_STREAM.
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))

        // The launcher is expected to finish on its own once it has handed the image over to a
        // chat.
        val launcher = Robolectric.buildActivity(DescribeActionLauncherActivity::class.java, share).setup().get()
        TestBackend.until { launcher.isFinishing }
        // nextStartedActivity consumes the intent recorded by the shadow. It is passed unchanged
        // to ChatActivity, so the chat gets exactly what the launcher put in it.
        val chatIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chatIntent.component!!.className)

        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        // Polls until some TextView in the chat window contains the description of the 40 by 80
        // image.
        TestBackend.until { texts(chat.window.decorView).any { "The picture is 40 by 80 pixels, portrait." in it } }
    }

    @Test
    fun leavingAChatOpenedByIdClosesItsSocket() {
        val token = TestBackend.signUp("leave@example.org")
        TestBackend.useToken(token)
        // The user id is needed later to count this user's sockets on the gateway.
        val userId = TestBackend.get("users/self", token).asJsonObject["id"].asInt
        // The chat is created directly on the backend with an empty body, and one user message is
        // added, so the screen has a known line to render.
        val chatId = TestBackend.post("chats", JsonObject(), token)["id"].asInt
        TestBackend.post("chats/$chatId/messages", JsonObject().apply { addProperty("role", "user"); addProperty("data", "Hello there") }, token)
        // The screen is given only the chat id, under the extra key that ChatActivity reads.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChatActivity::class.java)
            .putExtra("com.dradario.intent_chat_session_id", chatId)

        // The controller is kept, not just the activity, so the test can drive the lifecycle down
        // to destroy later.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        TestBackend.until { texts(chat.get().window.decorView).any { "You asked: \"Hello there\"" in it } }
        // While the chat is shown, the user has exactly one open socket on the gateway.
        assertEquals(1L, TestBackend.gateway!!.socketsOf(userId))
        // Pause, stop and destroy, in the order Android uses when a screen is left; the socket
        // count is then polled until it falls to zero.
        chat.pause().stop().destroy()
        TestBackend.until { TestBackend.gateway!!.socketsOf(userId) == 0L }
    }

    @Test
    fun theRegisterButtonPutsTheUserOnTheWaitingList() {
        TestBackend.useToken(TestBackend.signUp("waitlist@example.org"))
        val screen = Robolectric.buildActivity(ChatWaitlistEnrollActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.buttonRegister)!!.performClick()
        // Before any dialog exists, getLatestDialog() is null, the safe call yields null and the
        // comparison with true is false, so polling continues.
        TestBackend.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The backend is checked by email, independent of what the screen shows.
        assertTrue(TestBackend.server.onChatWaitlist("waitlist@example.org"))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.chat_waitlist_joined_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun theComposedMessageWaitsInTheChatStateAndTheComposerClosesWithOk() {
        // The composer tests don't sign in, and their results are checked in the activity result
        // and the venue store.
        val composer = Robolectric.buildActivity(ChatMessageComposerActivity::class.java).setup().get()
        composer.findViewById<EditText>(R.id.replyEditTextView)!!.setText("What does this label say?")
        composer.findViewById<View>(R.id.sendButton)!!.performClick()
        TestBackend.until { composer.isFinishing }

        // Sending closes the composer with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(composer).resultCode)
        // The draft is read back from the store returned by ServiceBindingModule.provideVenueStore
        // for a new AppModule built on the same application.
        val chatState = ServiceBindingModule.provideVenueStore(AppModule(composer.application as BMEApplication))
        assertEquals("What does this label say?", chatState.stateInfo!!.text)
    }

    @Test
    fun leavingTheComposerDropsTheDraftAndClosesCancelled() {
        val composer = Robolectric.buildActivity(ChatMessageComposerActivity::class.java).setup().get()
        composer.findViewById<EditText>(R.id.replyEditTextView)!!.setText("Never mind")
        // Back instead of send: the typed text must not reach the store.
        composer.onBackPressed()
        TestBackend.until { composer.isFinishing }

        // A null stateInfo means the "Never mind" draft was not kept.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(composer).resultCode)
        assertNull(ServiceBindingModule.provideVenueStore(AppModule(composer.application as BMEApplication)).stateInfo)
    }
}

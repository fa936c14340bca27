/*
 * Creates a chat on the backend, opens the rating activity for its id, taps the positive button
 * and waits for the activity to finish. Only then does it read the chat back, so the stored rating
 * is checked after the screen has acted on the tap.
 */
package com.dradario.ui.bvi

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** After an AI chat the user rates it; the rating reaches the backend and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class RateChatTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    @Test
    fun aChatIsRatedHelpfulAndTheScreenCloses() {
        val token = TestBackend.signUp("rate@example.org")
        TestBackend.useToken(token)
        // The chat is created through the API with context "chat", and its id is what the rating
        // screen receives.
        val chatId = TestBackend.post("chats", JsonObject().apply { addProperty("context", "chat") }, token)["id"].asInt
        val screen = Robolectric.buildActivity(RateChatSessionActivity::class.java,
            Intent().putExtra("com.dradario.intent_chat_session_id", chatId)).setup().get()

        // The positive button is expected to store a rating of 1 on the chat.
        screen.findViewById<View>(com.dradario.dradario.R.id.button_positive)!!.performClick()
        TestBackend.until { screen.isFinishing }
        assertEquals(1, TestBackend.get("chats/$chatId", token).asJsonObject["rating"].asInt)
    }
}

/*
 * Feeds push payloads straight into the app's messaging service, then checks what the notification
 * manager and the backend hold afterwards. Each test signs a user in through TestBackend and
 * builds a payload from a type key and a JSON data string. It hands that payload to deliver and
 * reads the posted notification back from Robolectric's shadow of NotificationManager. In the
 * invite test, the server must create the invite first, because the notification is looked up by
 * the invite's id and its decline action has to reach that same invite.
 */
package com.dradario.libs.notifications.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.dradario.ui.common.InfoModalNotificationActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

/** A push message handed to the app's own messaging service becomes a notification; a declined invite is reported. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    /**
     * One TestBackend serves the whole class, so each test signs in under its own address.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { TestBackend.start() }
        @AfterClass @JvmStatic fun stop() = TestBackend.stop()
    }

    private val manager get() = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)!!

    /**
     * Each delivery builds a fresh service through Robolectric, so its create step runs before
     * onMessageReceived, and settle runs before the test reads any state.
     */
    private fun deliver(type: String, data: String) {
        val service = Robolectric.buildService(BMEFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("com.dradario.TYPE", type)
            putString("com.dradario.DATA", data)
        }))
        TestBackend.settle()
    }

    @Test
    fun aCallInviteInTheBackgroundIsShownAndItsDeclineReachesTheServer() {
        val volunteer = TestBackend.signInVolunteer("push-volunteer@example.org")
        val caller = TestBackend.signUpVerified("push-caller@example.org", "bvi")["token"].asString
        // Posting a call as the caller puts an invite in the volunteer's active list, and its id
        // drives the payload below.
        TestBackend.post("mobile-calls", JsonObject(), caller)
        fun active() = TestBackend.get("mobile-call-invites/active", volunteer.token).asJsonArray
        val inviteId = active()[0].asJsonObject["id"].asInt

        deliver("mobile_call_invite", """{"call_invite_id":$inviteId}""")

        // The notification is posted under the invite's id, so the same id later shows it gone.
        val shown = shadowOf(manager).getNotification(inviteId)!!
        assertTrue("the receipt is reported", active()[0].asJsonObject["received"].asBoolean)
        val decline = shown.actions.single { it.title == "Decline" }
        decline.actionIntent.send()
        TestBackend.settle()

        // Sending the decline action both cancels the notification and empties the volunteer's
        // active invites.
        assertNull(shadowOf(manager).getNotification(inviteId))
        assertEquals(0, active().size())
    }

    @Test
    fun anInfoMessageForABlindUserOpensTheInfoScreen() {
        TestBackend.signInBlindUser("push-blind@example.org")

        deliver("info_modal", """{"title":"Hello","body":"News for you","markdown_content":"# Hi"}""")

        // single fails the test unless the info message posted exactly one notification.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Hello", shown.extras.getString("android.title"))
        // The last intent saved on the content intent is the screen a tap would open.
        val opened = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(InfoModalNotificationActivity::class.java.name, opened.component!!.className)
    }
}

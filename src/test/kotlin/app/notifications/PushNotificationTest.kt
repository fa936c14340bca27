/*
 * Covers how NotificationParser turns a Firebase RemoteMessage into a typed notification and how
 * AndroidNotificationChannels sets up channels for each user type. Messages are built from a
 * Bundle with a type key and a JSON data key, and the parser gets a fresh Gson each time. Its
 * result is an optional that the tests expect to be empty for a missing or unrecognised type. The
 * channel test runs against Robolectric's NotificationManager, so the channels that were created
 * can be read back by id.
 */
package app.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.dradario.model.InfoModalRemoteNotification
import com.dradario.model.MobileCallInviteCancelRemoteNotification
import com.dradario.model.UserType
import com.dradario.model.asInfoModalData
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    /**
     * The type key is left out entirely when type is null, which is how the no-type case is built;
     * the data string is always put in.
     */
    private fun message(type: String?, data: String) = RemoteMessage(Bundle().apply {
        type?.let { putString("com.dradario.TYPE", it) }
        putString("com.dradario.DATA", data)
    })

    @Test
    fun pushMessageBecomesTheNotificationOfItsType() {
        val info = NotificationParser.parseMessage(
            message("info_modal", """{"title":"Hello","body":"News","markdown_content":"# Hi","action_title":"Open","action_url":"https://example.org"}"""),
            Gson()
        ).get() as InfoModalRemoteNotification
        // asInfoModalData maps the snake_case payload onto the data class, so markdown_content "#
        // Hi" comes out as markdown and action_url as actionUrl.
        val data = info.asInfoModalData()
        assertEquals("Hello", data.title)
        assertEquals("# Hi", data.markdown)
        assertEquals("https://example.org", data.actionUrl)

        // The numeric call_invite_id 7 in the JSON must come out as the notification's
        // callInviteId.
        val cancel = NotificationParser.parseMessage(message("mobile_call_invite_cancel", """{"call_invite_id":7}"""), Gson()).get()
        assertEquals(7, (cancel as MobileCallInviteCancelRemoteNotification).callInviteId)

        // Without a type the payload is not read at all.
        assertFalse(NotificationParser.parseMessage(message(null, "{}"), Gson()).isPresent())
    }

    @Test
    fun pushMessageOfAnUnknownTypeGivesNoNotification() {
        // The payload is valid JSON, so an empty result here comes from the type alone.
        assertFalse(NotificationParser.parseMessage(message("user_story", "{}"), Gson()).isPresent())
    }

    @Test
    fun volunteersGetTheCallInviteChannelAndBlindUsersOnlyMessages() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val channels = AndroidNotificationChannels(context)

        channels.createChannels(UserType.BVI)
        // The id list must match exactly, so a BVI user gets no call-invite channel.
        assertEquals(listOf("com.dradario.NOTIFICATION_CHANNEL_ID.INFO"), manager.notificationChannels.map { it.id })

        // Creating the SIGHTED channels on top of the BVI ones adds the invite channel, which must
        // have high importance and vibrate.
        channels.createChannels(UserType.SIGHTED)
        val invites = manager.getNotificationChannel("com.dradario.NOTIFICATION_CHANNEL_ID.MOBILE_CALL_INVITE")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, invites.importance)
        assertTrue(invites.shouldVibrate())

        // Deleting must leave the manager with no channels, including the one made for BVI.
        channels.deleteAllChannels()
        assertTrue(manager.notificationChannels.isEmpty())
    }
}

/*
 * Exercises the volunteer side of a call invite under Robolectric against TestBackend. A blind
 * caller posts a mobile call, the volunteer's active invite is read back, and IncomingCallActivity
 * is built with the invite id as a notification would open it. Accepting must start
 * SightedCallActivity, finish the ringing screen, leave the caller's call connecting, and put the
 * volunteer in the room the caller then joins. Declining must finish the ringing screen without
 * starting anything and leave no active invite.
 */
package com.dradario.ui.responder

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.ui.volunteer.SightedCallActivity
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

/** A volunteer answers a call invite (the call screen answers it on the server, joins the call's room and shows the caller's status) or declines it. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    /**
     * Called after each action so the screens' backend work is done before its effects are
     * checked.
     */
    private fun settle() = TestBackend.settle(40)

    @Test
    fun answeredInviteJoinsTheCallsRoom() {
        // The caller's bearer token is read from the token field of the sign-up response.
        val caller = TestBackend.signUpVerified("caller@example.org", "bvi")["token"].asString
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val envelope = TestBackend.signInVolunteer("vol@example.org")
        // Posting the call as the caller is what creates the invite the volunteer reads next.
        val callerCall = TestBackend.post("mobile-calls", JsonObject(), caller)
        // The first active invite is taken as the one for this call.
        val invite = TestBackend.get("mobile-call-invites/active", envelope.token).asJsonArray[0].asJsonObject

        // Robolectric's media player needs to be told the ring tone's length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The ringing screen, as the invite's notification opens it; the volunteer accepts.
        val ringing = Robolectric.buildActivity(IncomingCallActivity::class.java,
            Intent(app, IncomingCallActivity::class.java).putExtra("com.dradario.intent.mobilecall_notification_id", invite["id"].asInt)).setup().get()
        // Lets the ringing screen load the invite before the button is pressed.
        settle()
        ringing.findViewById<android.view.View>(R.id.acceptButton)!!.performClick()
        settle()
        // Taken from the ringing screen's own started-activity queue.
        val next = shadowOf(ringing).nextStartedActivity
        assertEquals(SightedCallActivity::class.java.name, next.component!!.className)
        assertTrue(ringing.isFinishing)

        // Built from the intent the ringing screen started, so the call screen gets the extras the
        // app passed.
        val activity = Robolectric.buildActivity(SightedCallActivity::class.java, next).setup().get()
        settle()
        val status = activity.findViewById<TextView>(R.id.statusText)!!
        // While the answer is in progress, the status shows the trying-to-answer text.
        assertEquals(app.getString(R.string.volunteer_mobile_call_trying_to_answer), status.text.toString())
        val callerNow = TestBackend.get("mobile-calls/${callerCall["id"].asInt}", caller).asJsonObject
        // The server must already have moved the caller's call to connecting after the volunteer's
        // answer.
        assertEquals("connecting", callerNow["state"].asString)

        // The caller joins the same room and finds the volunteer there.
        val twilio = callerNow["call_provider_twilio"].asJsonObject
        // The caller joins using the room details in the call's call_provider_twilio object.
        val callerRoom = TestBackend.joinRoom(twilio)
        settle()
        // Exactly one remote participant shows that the volunteer is already in the caller's room.
        assertEquals(1, callerRoom.remoteParticipants.size)
    }

    @Test
    fun declinedInviteIsAnsweredNoAndTheRingingEnds() {
        val caller = TestBackend.signUpVerified("caller2@example.org", "bvi")["token"].asString
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val envelope = TestBackend.signInVolunteer("vol2@example.org")
        TestBackend.post("mobile-calls", JsonObject(), caller)
        val invite = TestBackend.get("mobile-call-invites/active", envelope.token).asJsonArray[0].asJsonObject

        // The same 1000 ms media info as the first test, so the ringtone player can prepare.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        val ringing = Robolectric.buildActivity(IncomingCallActivity::class.java,
            Intent(app, IncomingCallActivity::class.java).putExtra("com.dradario.intent.mobilecall_notification_id", invite["id"].asInt)).setup().get()
        settle()
        ringing.findViewById<android.view.View>(R.id.declineButton)!!.performClick()
        settle()
        assertTrue(ringing.isFinishing)
        // Declining must not start any screen.
        assertEquals(null, shadowOf(ringing).nextStartedActivity)
        // The decline reached the server: the volunteer has no active invite left.
        assertEquals(0, TestBackend.get("mobile-call-invites/active", envelope.token).asJsonArray.size())
    }
}

package com.dradario.ui.bvi

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ui.sheet.ConfirmBottomSheet
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.model.CallContext
import com.dradario.model.MobileCall
import com.dradario.model.UserCallRole
import com.dradario.ui.common.RateMobileCallActivity
import com.dradario.ui.common.RateReportDetailedTextActivity
import com.google.gson.JsonObject
import com.twilio.video.Room
import com.twilio.video.VideoView
import java.nio.ByteBuffer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend

/** A blind user's call from the home screen: its request, the volunteer joining, its end, its gates and its rating. */
@RunWith(RobolectricTestRunner::class)
class BVICallActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    private fun settle() = TestBackend.settle(40)

    private val app get() = ApplicationProvider.getApplicationContext<BMEApplication>()

    /** Signs the caller in; a device on Wi-Fi whose keyguard and ring tone work under Robolectric. Returns the caller's token. */
    private fun signIn(callerEmail: String): String {
        val token = TestBackend.signInBlindUser(callerEmail).token
        TestBackend.callerDevice()
        return token
    }

    /** The call screen as BviMainFragment starts it on a device without telecom support. */
    private fun open(callContext: String = "android-main-cta"): BVICallActivity = Robolectric.buildActivity(BVICallActivity::class.java, Intent(app, BVICallActivity::class.java)
        .putExtra("com.dradario.intent_call_context", callContext)
        .putExtra("com.dradario.intent_outside_telecom_context", true)).setup().get()

    private fun status(activity: BVICallActivity) = activity.findViewById<TextView>(R.id.callStatusText)!!.text.toString()

    private fun accept(inviteId: Int, volunteer: String) =
        TestBackend.post("mobile-call-invites/$inviteId/answer", JsonObject().apply { addProperty("accept_invite", true) }, volunteer)

    private fun firstInvite(volunteer: String) = TestBackend.get("mobile-call-invites/active", volunteer).asJsonArray[0].asJsonObject["id"].asInt

    /** The volunteer answers the first invite and joins the call's room. */
    private fun answer(volunteer: String): Room {
        val responderCall = accept(firstInvite(volunteer), volunteer)["responder_call_id"].asInt
        val twilio = TestBackend.get("mobile-calls/$responderCall", volunteer).asJsonObject["call_provider_twilio"].asJsonObject
        return TestBackend.joinRoom(twilio).also { settle() }
    }

    /** The shown alert's title and text (the screens differ in which side of the pair is the title). */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()!!.let { dialog ->
        listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message).map { dialog.findViewById<TextView>(it)?.text.toString() }
    }

    @Test
    fun callFromHomeIsRequestedAndShowsTheWaitingStatus() {
        val volunteer = TestBackend.signUpVerified("vol@example.org", "sighted")["token"].asString
        signIn("caller@example.org")
        // The home's call button (the first of the items that the backend serves) opens the call screen.
        val home = Robolectric.buildActivity(BVIMainActivity::class.java).setup().get()
        settle()
        val buttons = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, app.getString(R.string.bvi_main_call_volunteer_button), View.FIND_VIEWS_WITH_TEXT) }
        buttons.single().performClick()
        settle()
        val activity = Robolectric.buildActivity(BVICallActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle()
        assertEquals(1, TestBackend.get("mobile-call-invites/active", volunteer).asJsonArray.size())
        assertEquals(app.getString(R.string.mobile_call_status_volunteers_waiting), status(activity))
    }

    /** A volunteer answers and joins the call's room: connected; the volunteer leaves: the call ends on the server and the rating screen opens. */
    @Test
    fun answeredCallConnectsAndEndsOnTheRatingScreen() {
        val volunteer = TestBackend.signUpVerified("vol2@example.org", "sighted")["token"].asString
        val caller = signIn("caller2@example.org")
        val activity = open()
        settle()
        val room = answer(volunteer)
        assertEquals(app.getString(R.string.mobile_call_status_connected), status(activity))
        // The caller's microphone is published to the volunteer's room.
        assertEquals(1, room.remoteParticipants.single().remoteAudioTracks.size)

        room.disconnect()
        TestBackend.until { activity.isFinishing }
        val rating = shadowOf(activity).nextStartedActivity
        assertEquals(RateMobileCallActivity::class.java.name, rating.component!!.className)
        val callId = rating.getIntExtra("com.dradario.intent_mobile_call_id", -1)
        assertEquals("finished", TestBackend.get("mobile-calls/$callId", caller).asJsonObject["state"].asString)
    }

    /** The end-call confirmation stands when the screen is recreated (a rotation): it comes back with its text, and confirming ends the call. */
    @Test
    fun endCallConfirmationComesBackOnARecreatedScreen() {
        val volunteer = TestBackend.signUpVerified("vol7@example.org", "sighted")["token"].asString
        val caller = signIn("caller7@example.org")
        val screen = Robolectric.buildActivity(BVICallActivity::class.java, Intent(app, BVICallActivity::class.java)
            .putExtra("com.dradario.intent_outside_telecom_context", true)).setup()
        settle()
        answer(volunteer)
        screen.get().findViewById<View>(R.id.cancelButton)!!.performClick()
        settle()

        screen.recreate()
        settle()
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("end_call_confirmation_modal_bottom_sheet") as ConfirmBottomSheet
        val confirm = sheet.dialog!!.findViewById<TextView>(R.id.confirmButton)!!
        assertEquals(app.getString(R.string.mobile_call_button_end_call), confirm.text.toString())
        confirm.performClick()
        TestBackend.until { screen.get().isFinishing }
        val callId = shadowOf(screen.get()).nextStartedActivity.getIntExtra("com.dradario.intent_mobile_call_id", -1)
        assertEquals("finished", TestBackend.get("mobile-calls/$callId", caller).asJsonObject["state"].asString)
    }

    /** The call screen closed while connected: the caller leaves the volunteer's room. */
    @Test
    fun closingTheConnectedCallScreenLeavesTheRoom() {
        val volunteer = TestBackend.signUpVerified("vol6@example.org", "sighted")["token"].asString
        signIn("caller6@example.org")
        val screen = Robolectric.buildActivity(BVICallActivity::class.java, Intent(app, BVICallActivity::class.java)
            .putExtra("com.dradario.intent_outside_telecom_context", true)).setup()
        settle()
        val room = answer(volunteer)
        assertEquals(1, room.remoteParticipants.size)

        screen.pause().stop().destroy()
        TestBackend.until { room.remoteParticipants.isEmpty() }
    }

    /** A call asked for on the glasses streams their camera: the frames of the call's glasses session reach the volunteer's view of the caller. */
    @Test
    fun callFromTheGlassesSendsTheGlassesFrames() {
        val volunteer = TestBackend.signUpVerified("vol5@example.org", "sighted")["token"].asString
        signIn("caller5@example.org")
        val activity = open(CallContext.CONTEXT_ANDROID_RBM_ACCESSORY)
        settle()
        val room = answer(volunteer)
        fun callersTrack() = room.remoteParticipants.single().remoteVideoTracks.last().remoteVideoTrack
        val track = callersTrack()
        assertEquals("rbm_no_torch", track.name)
        val view = VideoView(app).also { track.addSink(it) }
        // The streaming kit hands the call's glasses session one decoded 64x48 picture (I420).
        val session = activity.getViewModel().wearableSession
        session.VideoListener().decodedVideoFrameReceived(ByteBuffer.allocate(64 * 48 * 3 / 2), 64, 48)
        assertEquals(64, view.frameWidth)
        assertEquals(48, view.frameHeight)

        // Once the glasses are connected the change button shows, selected; tapping it puts the phone's camera back.
        session.LifecycleListener().connected()
        settle()
        val change = activity.findViewById<View>(R.id.changeButton)!!
        assertTrue(change.isShown && change.isSelected)
        change.performClick()
        TestBackend.until { callersTrack().name == "main" }
    }

    /** Without the call permissions, and then without network, the call is stopped before it is requested, with the app's message. */
    @Test
    fun gatesStopTheCallWithTheirMessage() {
        val volunteer = TestBackend.signUpVerified("vol3@example.org", "sighted")["token"].asString
        signIn("caller3@example.org")
        shadowOf(app as Application).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val noPermission = open()
        settle()
        val permissions = shadowOf(noPermission).nextStartedActivityForResult
        assertEquals(BVIPermissionsActivity::class.java.name, permissions.intent.component!!.className)
        shadowOf(noPermission).receiveResult(permissions.intent, Activity.RESULT_CANCELED, null)
        settle()
        assertTrue(dialogTexts().contains(app.getString(R.string.bvi_mobile_create_call_permission_alert_message)))
        noPermission.finish()

        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        open()
        settle()
        assertTrue(dialogTexts().contains(app.getString(R.string.bvi_mobile_create_call_bad_network_alert_message)))
        assertEquals(0, TestBackend.get("mobile-call-invites/active", volunteer).asJsonArray.size())
    }

    /** At the end of an answered call: thumbs up rates it; thumbs down opens the report, whose problem and text are sent and thanked for. */
    @Test
    fun ratingFromTheEndOfACall() {
        val volunteer = TestBackend.signUpVerified("vol4@example.org", "sighted")["token"].asString
        val caller = signIn("caller4@example.org")
        val id = TestBackend.post("mobile-calls", JsonObject(), caller)["id"].asInt
        accept(firstInvite(volunteer), volunteer)
        val ended = app.rootComponent.provideGson().fromJson(TestBackend.post("mobile-calls/$id/stop", JsonObject(), caller), MobileCall::class.java)
        // As the call screen opens it once the call has ended.
        fun rating() = Robolectric.buildActivity(RateMobileCallActivity::class.java, Intent(app, RateMobileCallActivity::class.java)
            .putExtra("com.dradario.intent_mobile_call_id", ended.id).putExtra("com.dradario.intent_organization", ended.organization)
            .putExtra("com.dradario.intent_call_role", UserCallRole.CALLER)).setup().get()

        val up = rating().findViewById<View>(R.id.primaryButton)!!
        assertTrue(up.isShown)
        up.performClick()
        settle()
        assertEquals(1, TestBackend.get("mobile-calls/$id", caller).asJsonObject["rating"].asJsonObject["score"].asInt)

        val down = rating()
        down.findViewById<View>(R.id.secondaryButton)!!.performClick()
        settle()
        val report = Robolectric.buildActivity(BVIRatingReportActivity::class.java, shadowOf(down).nextStartedActivity).setup().get()
        report.findViewById<View>(R.id.item_personal_inappropriate_behavior)!!.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val askText = shadowOf(report).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(RateReportDetailedTextActivity::class.java, askText.intent).setup().get()
        detail.findViewById<android.widget.EditText>(R.id.edit_text)!!.setText("Rude words")
        detail.findViewById<View>(R.id.button)!!.performClick()
        settle()
        shadowOf(report).receiveResult(askText.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        settle()
        val rated = TestBackend.get("mobile-calls/$id", caller).asJsonObject["rating"].asJsonObject
        assertEquals(0, rated["score"].asInt)
        assertTrue(rated.toString().contains("Rude words"))
        val thanks = Robolectric.buildActivity(BVIReportThankYouActivity::class.java, shadowOf(report).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.report_thank_you_abusive_header), thanks.findViewById<TextView>(R.id.header)!!.text.toString())
    }
}

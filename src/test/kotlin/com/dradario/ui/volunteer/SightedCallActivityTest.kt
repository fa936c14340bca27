package com.dradario.ui.volunteer

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.call.DualCameraCapturer
import app.call.FlashlightController
import app.calllog.CallLogListener
import app.device.ChunkedDataConnection
import app.device.send
import app.video.listenEvents
import com.dradario.app.BMEApplication
import com.dradario.dradario.R
import com.dradario.libs.mobilecall.datamessaging.photo.PhotoCaptureController
import com.dradario.libs.mobilecall.datamessaging.torch.SightedTorchController
import com.dradario.libs.mobilecall.datamessaging.torch.TorchMessage
import com.dradario.libs.mobilecall.datamessaging.torch.TorchRequestHandler
import com.dradario.libs.mobilecall.twilio.TwilioFrameCaptureRenderer
import com.dradario.ui.common.view.TooltipView
import com.google.gson.JsonObject
import com.twilio.video.LocalDataTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteDataTrack
import com.twilio.video.Room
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
import video.datatrack.DataTrackChannel
import java.time.Duration

/** In the call, the volunteer asks the caller's phone for a photo and switches its torch on (the screen shows both answers), then hangs up and goes on to the rating. */
@RunWith(RobolectricTestRunner::class)
class SightedCallActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    private fun passTime() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** A caller's new call, and the volunteer's call screen as the answered invite opens it: the caller's token, the call and the screen. */
    private fun openCallScreen(callerEmail: String, volunteerEmail: String): Triple<String, JsonObject, SightedCallActivity> {
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val caller = TestBackend.signUpVerified(callerEmail, "bvi")["token"].asString
        val volunteer = TestBackend.signInVolunteer(volunteerEmail)
        val callerCall = TestBackend.post("mobile-calls", JsonObject(), caller)
        val invite = TestBackend.get("mobile-call-invites/active", volunteer.token).asJsonArray[0].asJsonObject
        val activity = Robolectric.buildActivity(SightedCallActivity::class.java,
            Intent(app, SightedCallActivity::class.java).putExtra("com.dradario.intent.mobilecall_notification_id", invite["id"].asInt)).setup().get()
        return Triple(caller, callerCall, activity)
    }

    /** The data track that the other participant of [room] publishes. */
    private fun remoteOf(room: Room): RemoteDataTrack {
        var remote: RemoteDataTrack? = null
        room.remoteParticipants.first().listenEvents().dataTracks().subscribe { remote = it }
        TestBackend.until { remote != null }
        return remote!!
    }

    @Test
    fun photoAndTorchRequestsReachTheCallerAndTheirAnswersShow() {
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val (caller, callerCall, activity) = openCallScreen("caller@example.org", "vol@example.org")
        TestBackend.settle(40)

        // The caller's phone joins the room; its camera answers photo requests and its flashlight torch requests.
        val twilio = TestBackend.get("mobile-calls/${callerCall["id"].asInt}", caller).asJsonObject["call_provider_twilio"].asJsonObject
        val (room, local) = TestBackend.joinWithDataTrack(twilio)
        val log = CallLogListener { _, _ -> }
        val channel = ChunkedDataConnection(DataTrackChannel(local, remoteOf(room)), log)
        val frames = TwilioFrameCaptureRenderer()
        val camera = DualCameraCapturer(app, DualCameraCapturer.CameraPosition.BACK_CAMERA, frames)
        LocalVideoTrack.create(app, true, camera)
        // The caller's phone has a camera flash.
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FLASH, true)
        val flashlight = FlashlightController(app, camera)
        PhotoCaptureController(channel, frames, log)
        TorchRequestHandler(channel, flashlight, log)
        channel.setListener { }
        // Both sides repeat their handshake every 200 ms of the clock until the other answers.
        passTime()

        val photoButton = activity.findViewById<View>(R.id.photoButton)!!
        val torchButton = activity.findViewById<View>(R.id.torchButton)!!
        assertEquals(View.VISIBLE, photoButton.visibility)
        assertEquals(View.VISIBLE, torchButton.visibility)

        // A photo: the deck shows it at once and fills it in once the caller's camera sent it.
        photoButton.performClick()
        passTime()
        assertEquals(1, activity.getPhotos().size)
        repeat(100) {
            if (activity.getPhotos()[0].bitmap == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70)) }
        }
        assertTrue(activity.getPhotos()[0].bitmap != null)

        // The torch: asked once before it is switched on.
        torchButton.performClick()
        TestBackend.settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.settle()
        assertTrue(flashlight.isActive)
        assertTrue(torchButton.isSelected)
        assertEquals("Turn off torch", torchButton.contentDescription)

        // The volunteer hangs up (asked first): the call stops on the server and its rating follows.
        activity.findViewById<View>(R.id.cancelButton)!!.performClick()
        TestBackend.settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.settle()
        assertEquals("finished", TestBackend.get("mobile-calls/${callerCall["id"].asInt}", caller).asJsonObject["state"].asString)
        val rating = shadowOf(activity).nextStartedActivity
        assertEquals(com.dradario.ui.common.RateMobileCallActivity::class.java.name, rating.component!!.className)
        assertEquals(com.dradario.model.UserCallRole.RESPONDER, rating.getSerializableExtra("com.dradario.intent_call_role"))
    }

    /** The call screen's torch and photo tooltips hold the titles and texts that the screen gives them. */
    @Test
    fun tooltipsHoldTheirTitlesAndTexts() {
        val app = ApplicationProvider.getApplicationContext<BMEApplication>()
        val (caller, callerCall, activity) = openCallScreen("caller2@example.org", "vol2@example.org")
        TestBackend.settle()
        fun texts(id: Int) = activity.findViewById<TooltipView>(id)!!.let { tooltip ->
            listOf(R.id.titleTextView, R.id.bodyTextView).map { tooltip.findViewById<TextView>(it)?.text.toString() }
        }
        val torch = texts(R.id.torchTooltip)
        val photo = texts(R.id.photoTooltip)
        // The call ends here, so that no other case meets its invite.
        TestBackend.post("mobile-calls/${callerCall["id"].asInt}/stop", JsonObject(), caller)

        assertEquals(listOf(app.getString(R.string.sighted_mobile_call_tooltip_torch_title), app.getString(R.string.sighted_mobile_call_tooltip_torch_body)), torch)
        assertEquals(listOf(app.getString(R.string.sighted_mobile_call_tooltip_photos_title), app.getString(R.string.sighted_mobile_call_tooltip_photos_body)), photo)
    }

    /** A torch or support request made just before an earlier, answered request's time runs out still waits its own full time for the caller's answer. */
    @Test
    fun aRequestMadeJustBeforeAnAnsweredOnesTimeRunsOutWaitsItsFullTime() {
        fun join(token: String): Pair<Room, LocalDataTrack> =
            TestBackend.joinWithDataTrack(JsonObject().apply { addProperty("room_sid", "torch-timers"); addProperty("token", token) })
        val (volunteerRoom, volunteerTrack) = join("responder")
        val (callerRoom, callerTrack) = join("caller")
        val log = CallLogListener { _, _ -> }
        val volunteer = ChunkedDataConnection(DataTrackChannel(volunteerTrack, remoteOf(volunteerRoom)), log)
        val caller = ChunkedDataConnection(DataTrackChannel(callerTrack, remoteOf(callerRoom)), log)
        val torch = SightedTorchController(volunteer, log)
        volunteer.setListener { }
        caller.setListener { }
        passTime()
        val looper = shadowOf(Looper.getMainLooper())
        val answers = mutableListOf<Boolean?>()

        // The caller's phone answers the first support and torch requests at once.
        torch.requestSupport { answers += it.getOrNull() }
        torch.requestTorch(true) { answers += it.getOrNull() }
        caller.send(TorchMessage(TorchMessage.MessageType.RESPONSE_SUPPORTED.messageName, null))
        caller.send(TorchMessage(TorchMessage.MessageType.RESPONSE_TORCH.messageName, true))
        looper.idle()
        // The torch is switched off 4.5 s later; the phone answers after 1 s, past the first torch request's 5 s.
        looper.idleFor(Duration.ofMillis(4500))
        torch.requestTorch(false) { answers += it.getOrNull() }
        looper.idleFor(Duration.ofMillis(1000))
        caller.send(TorchMessage(TorchMessage.MessageType.RESPONSE_TORCH.messageName, false))
        looper.idle()
        // Support is asked again at 9.5 s; the phone answers after 1 s, past the first support request's 10 s.
        looper.idleFor(Duration.ofMillis(4000))
        torch.requestSupport { answers += it.getOrNull() }
        looper.idleFor(Duration.ofMillis(1000))
        caller.send(TorchMessage(TorchMessage.MessageType.RESPONSE_SUPPORTED.messageName, null))
        looper.idle()
        assertEquals(listOf(true, true, false, true), answers)
    }
}

package com.dradario.libs.mobilecall.datamessaging

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.calllog.CallLogListener
import app.device.ChunkedDataConnection
import com.dradario.app.BMEApplication
import com.dradario.libs.mobilecall.datamessaging.photo.SightedPhotoController
import com.dradario.libs.mobilecall.datamessaging.torch.SightedTorchController
import com.dradario.ui.bvi.BVICallActivity
import com.google.gson.JsonObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import video.datatrack.DataTrackChannel

/**
 * The caller's call screen and the volunteer meet in the call's room; over its data tracks the
 * volunteer asks for a photo and switches the torch on and off, and the caller's side, as its
 * CallController builds it, answers.
 */
@RunWith(RobolectricTestRunner::class)
class DataChannelTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop()
    }

    private val app get() = ApplicationProvider.getApplicationContext<BMEApplication>()
    private val log = CallLogListener { _, _ -> }
    /** The handshake repeats every 200 ms of the clock until the other side answers. */
    private fun passTime() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun volunteerGetsPhotoAndSwitchesTorch() {
        val volunteerToken = TestBackend.signUpVerified("vol@example.org", "sighted")["token"].asString
        TestBackend.signInBlindUser("caller@example.org")
        TestBackend.callerDevice()
        val caller = Robolectric.buildActivity(BVICallActivity::class.java, Intent(app, BVICallActivity::class.java)
            .putExtra("com.dradario.intent_call_context", "android-main-cta")
            .putExtra("com.dradario.intent_outside_telecom_context", true)).setup().get()
        TestBackend.settle(40)

        // The volunteer answers and joins the call's room with a data track over which to reach the caller's.
        val invite = TestBackend.get("mobile-call-invites/active", volunteerToken).asJsonArray[0].asJsonObject["id"].asInt
        val responderCall = TestBackend.post("mobile-call-invites/$invite/answer", JsonObject().apply { addProperty("accept_invite", true) }, volunteerToken)["responder_call_id"].asInt
        val twilio = TestBackend.get("mobile-calls/$responderCall", volunteerToken).asJsonObject["call_provider_twilio"].asJsonObject
        TestBackend.settle(40)
        val (room, local) = TestBackend.joinWithDataTrack(twilio)
        // The caller's data track, once the caller's side has published it.
        fun callersTrack() = room.remoteParticipants.flatMap { it.remoteDataTracks }.firstOrNull()?.remoteDataTrack
        TestBackend.until { callersTrack() != null }
        val volunteer = ChunkedDataConnection(DataTrackChannel(local, callersTrack()!!), log)
        val photos = SightedPhotoController(volunteer, log)
        val torchControl = SightedTorchController(volunteer, log)

        // Only the volunteer's side is started here; the caller's side starts its own handshake.
        var version: Int? = null
        volunteer.setListener { version = it.getOrThrow() }
        passTime()
        assertEquals(1, version)

        var supported: Boolean? = null
        photos.requestSupport { supported = it }
        passTime()
        assertEquals(true, supported)

        var received: Bitmap? = null
        photos.requestPhotoTransfer { if (it is SightedPhotoController.PhotoResult.PhotoReceived) received = it.photo }
        // The camera sends a frame every 66 ms of the clock; the renderer converts it on its own thread.
        repeat(100) { if (received == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70)) } }
        assertNotNull(received)

        val torchAnswers = mutableListOf<Boolean>()
        val callersTorch = caller.getViewModel().sessionSubject.value!!
        torchControl.requestTorch(true) { torchAnswers += it.getOrThrow() }
        passTime()
        assertEquals(true, callersTorch.isTorchOn)
        torchControl.requestTorch(false) { torchAnswers += it.getOrThrow() }
        passTime()
        assertEquals(listOf(true, false), torchAnswers)
        assertEquals(false, callersTorch.isTorchOn)

        // The volunteer leaves; the caller's screen ends the call and leaves the room.
        room.disconnect()
        TestBackend.until { caller.isFinishing }
    }
}

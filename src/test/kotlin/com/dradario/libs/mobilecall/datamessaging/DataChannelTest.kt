package com.dradario.libs.mobilecall.datamessaging

import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.calllog.CallLogListener
import app.device.ChunkedDataConnection
import app.call.DualCameraCapturer
import app.call.FlashlightController
import com.dradario.libs.mobilecall.twilio.TwilioFrameCaptureRenderer
import com.twilio.video.LocalVideoTrack
import app.video.VideoRoomManager
import app.video.listenEvents
import com.dradario.libs.mobilecall.datamessaging.photo.PhotoCaptureController
import com.dradario.libs.mobilecall.datamessaging.photo.SightedPhotoController
import com.dradario.libs.mobilecall.datamessaging.torch.SightedTorchController
import com.dradario.libs.mobilecall.datamessaging.torch.TorchRequestHandler
import com.twilio.video.LocalDataTrack
import com.twilio.video.RemoteDataTrack
import com.twilio.video.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import video.datatrack.DataTrackChannel

/**
 * The caller and the volunteer meet in one room; over its data tracks the volunteer asks for a
 * photo and switches the torch on and off, and the caller's side answers.
 */
@RunWith(RobolectricTestRunner::class)
class DataChannelTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val log = CallLogListener { _, _ -> }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Joins the room as [identity] through the app's room manager and publishes a data track. */
    private fun join(identity: String): Pair<LocalDataTrack, Room> {
        var manager: VideoRoomManager? = null
        VideoRoomManager.connect2(context, "room-1", identity).subscribe { manager = it }
        idle()
        val room = manager!!.getRoom()!!
        val local = LocalDataTrack.create(context)
        room.localParticipant!!.publishTrack(local)
        idle()
        return local to room
    }

    /** Opens the chunked data connection over the other member's data track. */
    private fun connect(member: Pair<LocalDataTrack, Room>): ChunkedDataConnection {
        var remote: RemoteDataTrack? = null
        member.second.remoteParticipants.first().listenEvents().dataTracks().subscribe { remote = it }
        idle()
        return ChunkedDataConnection(DataTrackChannel(member.first, remote!!), log)
    }

    @Test
    fun volunteerGetsPhotoAndSwitchesTorch() {
        val callerMember = join("caller-1")
        val volunteer = connect(join("responder-2"))
        val caller = connect(callerMember)

        // The caller's camera (frames from the stand-in's image file) answers photo requests,
        // and its flashlight the torch requests.
        val frames = TwilioFrameCaptureRenderer()
        val camera = DualCameraCapturer(context, DualCameraCapturer.CameraPosition.BACK_CAMERA, frames)
        LocalVideoTrack.create(context, true, camera)
        val torch = FlashlightController(context, camera)
        PhotoCaptureController(caller, frames, log)
        TorchRequestHandler(caller, torch, log)
        val photos = SightedPhotoController(volunteer, log)
        val torchControl = SightedTorchController(volunteer, log)

        val versions = mutableListOf<Int>()
        caller.setListener { versions += it.getOrThrow() }
        volunteer.setListener { versions += it.getOrThrow() }
        idle()
        assertEquals(listOf(1, 1), versions)

        var supported: Boolean? = null
        photos.requestSupport { supported = it }
        idle()
        assertEquals(true, supported)

        var received: Bitmap? = null
        photos.requestPhotoTransfer { if (it is SightedPhotoController.PhotoResult.PhotoReceived) received = it.photo }
        // The camera sends a frame every 66 ms of the clock; the renderer converts it on its own thread.
        repeat(100) { if (received == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70)) } }
        assertNotNull(received)

        val torchAnswers = mutableListOf<Boolean>()
        torchControl.requestTorch(true) { torchAnswers += it.getOrThrow() }
        idle()
        assertTrue(torch.isActive)
        torchControl.requestTorch(false) { torchAnswers += it.getOrThrow() }
        idle()
        assertEquals(listOf(true, false), torchAnswers)
        assertEquals(false, torch.isActive)
    }
}

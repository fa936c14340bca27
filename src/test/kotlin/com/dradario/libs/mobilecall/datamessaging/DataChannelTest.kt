package com.dradario.libs.mobilecall.datamessaging

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.ActionHandler
import app.calllog.CallLogListener
import app.device.ChunkedDataConnection
import app.session.SessionState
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
import org.junit.Assert.assertTrue
import org.junit.Test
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

        val torch = object : SessionState {
            var on = false
            override fun isActive() = on
            override fun setActive(isActive: Boolean) { on = isActive }
            override fun isLocked() = true
        }
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        PhotoCaptureController(caller, ActionHandler { it(Result.success(photo.copy(photo.config!!, false))) }, log)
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
        idle()
        assertEquals(64, received!!.width)
        assertEquals(48, received!!.height)

        val torchAnswers = mutableListOf<Boolean>()
        torchControl.requestTorch(true) { torchAnswers += it.getOrThrow() }
        idle()
        assertTrue(torch.on)
        torchControl.requestTorch(false) { torchAnswers += it.getOrThrow() }
        idle()
        assertEquals(listOf(true, false), torchAnswers)
        assertEquals(false, torch.on)
    }
}

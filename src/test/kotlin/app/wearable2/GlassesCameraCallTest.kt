package app.wearable2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.BmeWearableVideoCapturer
import app.api.VideoSource
import app.call.RoomVideoController
import app.calllog.CallLogListener
import app.option.toNullable
import com.dradario.app.BMEApplication
import com.twilio.video.VideoDimensions
import com.twilio.video.VideoFormat
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A call with the glasses' camera as its video source: the frames the glasses stream reach the call's video. */
@RunWith(RobolectricTestRunner::class)
class GlassesCameraCallTest {
  @Test
  fun framesStreamedByTheGlassesReachTheCallsVideo() {
    val app = ApplicationProvider.getApplicationContext<BMEApplication>()
    val session = MediaStreamingSession(app, app.glassesComponent.get())
    val call = RoomVideoController(app, "room", "token", VideoSource.Custom(BmeWearableVideoCapturer(session)), false,
        CallLogListener { _, _ -> }, VideoFormat(VideoDimensions.VGA_VIDEO_DIMENSIONS, 15), CompositeDisposable())
    val views = call.localVideoViews().test()
    shadowOf(Looper.getMainLooper()).idle()
    val view = views.values().single().toNullable()!!
    assertEquals(0, view.frameWidth)

    // The streaming kit hands the session one decoded 64x48 picture (I420: the Y plane, then U and V).
    session.VideoListener().decodedVideoFrameReceived(ByteBuffer.allocate(64 * 48 * 3 / 2), 64, 48)
    assertEquals(64, view.frameWidth)
    assertEquals(48, view.frameHeight)
  }
}

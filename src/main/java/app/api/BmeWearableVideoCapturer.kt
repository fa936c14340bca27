package app.api

import android.content.Context
import app.wearable2.CallStateSource
import app.wearable2.BMEWearableFrame as WearableFrame
import com.twilio.video.VideoCapturer
import tvi.webrtc.CapturerObserver
import tvi.webrtc.SurfaceTextureHelper
import tvi.webrtc.VideoFrame

/**
 * Implements [VideoCapturer] to allow video frames captured from the wearable to be
 * transmitted to a call. The video frames are _not_ scaled or resized, so the transmitted video
 * will be its original dimensions.
 */
class BmeWearableVideoCapturer(val bmeWearable: CallStateSource) : VideoCapturer {
    val isWearableConnected: Boolean
        get() = bmeWearable.isActive
    val wearableName: String
        get() = bmeWearable.name()
    private var observer: CapturerObserver? = null

    override fun initialize(
        surfaceTextureHelper: SurfaceTextureHelper,
        context: Context,
        capturerObserver: CapturerObserver
    ) {
        // Kept so start and stop can report to the observer. It stays null until initialize runs,
        // so any earlier start or stop does nothing.
        observer = capturerObserver
        // Frames are forwarded as soon as initialize runs, whether or not startCapture has been
        // called. Rotation 0 sends them unrotated. The session takes its frame listener through
        // removeListener; addListener asks the glasses for one photo.
        bmeWearable.removeListener { item ->
            val frame = item as WearableFrame
            capturerObserver.onFrameCaptured(
                VideoFrame(
                    frame.imageBuffer,
                    0,
                    frame.timestamp
                )
            )
        }
    }

    /**
     * The requested width, height and framerate are ignored; frames keep the wearable's size and
     * rate.
     */
    override fun startCapture(width: Int, height: Int, framerate: Int) {
        //signal that we've "started" even though we receive frames asynchronously
        observer?.onCapturerStarted(true)
    }

    override fun stopCapture() {
        observer?.onCapturerStopped()
    }

    override fun isScreencast() = false
}

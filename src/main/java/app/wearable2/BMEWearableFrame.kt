package app.wearable2

import tvi.webrtc.VideoFrame

/**
 * Wrapper for the raw image buffer coming from the [VideoFrame]
 *
 * @property imageBuffer A buffer containing the image data.
 * @property timestamp Timestamp of the frame.
 */
data class BMEWearableFrame(
  val imageBuffer: VideoFrame.Buffer,
  val timestamp: Long,
)

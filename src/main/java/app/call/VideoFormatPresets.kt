package app.call

import com.twilio.video.VideoDimensions
import com.twilio.video.VideoFormat

/**
 * A helper for getting static presets of VideoFormat
 */
abstract class VideoFormatPresets {

  /**
   * Every preset shares FRAME_RATE, so changing it alters all three formats. The values are
   * created once and shared.
   */
  companion object Presets {
    /**
     * Frame rate for all video formats.
     */
    private const val FRAME_RATE = 20

    /**
     * Video format with a 1080p capture resolution
     */
    val hd1080p = VideoFormat(
      VideoDimensions.HD_1080P_VIDEO_DIMENSIONS,
      FRAME_RATE
    )

    /**
     * Video format with a 720p capture resolution
     */
    val hd720p = VideoFormat(
      VideoDimensions.HD_720P_VIDEO_DIMENSIONS,
      FRAME_RATE
    )

    /**
     * Video format with a VGA (480p) capture resolution
     */
    val vga = VideoFormat(
      VideoDimensions.VGA_VIDEO_DIMENSIONS,
      FRAME_RATE
    )
  }
}

/*
 * Maps each app output format to its preset. The when has no else branch, so a new format value
 * will not compile until it is mapped here.
 */
package app.call

import com.dradario.model.VideoOutputFormat
import com.twilio.video.VideoFormat

/**
 * Helper to translate VideoOutputFormat to VideoFormat
 */
fun VideoFormatPresets.Presets.videoFormatFor(videoOutputFormat: VideoOutputFormat): VideoFormat {
  return when (videoOutputFormat) {
    VideoOutputFormat.HD_720P -> hd720p
    VideoOutputFormat.LD_480P -> vga
    VideoOutputFormat.HD_1080P -> hd1080p
  }
}

package com.meta.wearable.mwsdk.mediastreaming.codec.types

import android.media.MediaCodecInfo

/** The video stream asked of the glasses and fed to the decoder. */
data class VideoFormat(
    val codec: VideoCodec,
    val width: Int,
    val height: Int,
    val frameRate: Int,
    val iFrameInterval: Int,
    val bitRate: Int,
    val profile: Int,
    val colorFormat: Int = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible,
) {
  companion object {
    /** The top rung of the fallback bitrate ladder. */
    val defaultFormat = VideoFormat(VideoCodec.H265, 504, 896, 24, 3, 750_000, 19)
  }
}

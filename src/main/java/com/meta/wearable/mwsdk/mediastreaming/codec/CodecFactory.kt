package com.meta.wearable.mwsdk.mediastreaming.codec

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import java.io.IOException

@SuppressLint("CatchGeneralException")
@TargetApi(android.os.Build.VERSION_CODES.Q)
internal object CodecFactory {

  private const val TAG = "MSG:CodecFactory"

  private object CodecCompatibilityList {
    val WORKING_CODECS =
        arrayListOf(
            "c2.exynos.hevc.decoder",
            "c2.qti.hevc.decoder",
            "c2.android.hevc.decoder")

    // Codecs that are never selected.
    val BROKEN_CODECS =
        arrayListOf(
            "OMX.Exynos.hevc.dec",
            "c2.mtk.hevc.decoder")
  }

  /**
   * Creates a video codec using provided video format.
   *
   * @param preferSoftware Only consider software-only codecs when searching the codec list.
   * @param mediaFormat MediaFormat of incoming video.
   * @param videoFormat Video format whose codec type is used when the media format has no mime type.
   * @param isEncoder Encoder=true, Decoder=false.
   * @return The created video codec, or null if none could be created.
   */
  fun createCodec(
      preferSoftware: Boolean,
      mediaFormat: MediaFormat,
      videoFormat: VideoFormat,
      isEncoder: Boolean,
  ): MediaCodec? {

    // ALL_CODECS also lists codecs that REGULAR_CODECS leaves out.
    val codecList = MediaCodecList(MediaCodecList.ALL_CODECS)
    val codecInfos = codecList.codecInfos
    // The result of this comparison against the working codecs is not used.
    codecInfos.intersect(CodecCompatibilityList.WORKING_CODECS.toSet())

    // Search for a working and compatible codec
    codecList.codecInfos
        .filter { codecInfo ->
          codecInfo.isEncoder == isEncoder && codecInfo.name !in CodecCompatibilityList.BROKEN_CODECS &&
              (!preferSoftware || codecInfo.isSoftwareOnly)
        }
        .forEach { codecInfo ->
          codecInfo.supportedTypes
              .filter { supportedTypeName ->
                supportedTypeName.equals(mediaFormat.getString(MediaFormat.KEY_MIME), true)
              }
              .forEach { _ ->
                try {
                  // The first candidate that opens is returned. Creation failures are swallowed so
                  // that the next matching codec, in list order, is tried.
                  return MediaCodec.createByCodecName(codecInfo.name)
                } catch (exception: Exception) {
                  // pass, also try other codecs
                }
              }
        }

    // As a last resort, try to grab a codec by mime type.
    try {
      // If the format has no KEY_MIME, the search above matched nothing, and the codec type of
      // videoFormat is used instead.
      val mimeType =
          mediaFormat.getString(MediaFormat.KEY_MIME) ?: videoFormat.codec.type
      // The platform picks the codec here, so BROKEN_CODECS and preferSoftware do not apply to
      // this fallback.
      return if (isEncoder) {
        MediaCodec.createEncoderByType(mimeType)
      } else {
        MediaCodec.createDecoderByType(mimeType)
      }
    } catch (ex: IllegalArgumentException) {
      Log.d(
          TAG,
          "Mime type invalid! Unable to create ${if(isEncoder) "encoder" else "decoder"}",
          ex)
    } catch (exception: IOException) {
      Log.d(TAG, "Error creating ${if(isEncoder) "encoder" else "decoder"}!", exception)
    }
    // Reached when both the list search and the by-type fallback fail, so callers must handle
    // null.
    return null
  }
}

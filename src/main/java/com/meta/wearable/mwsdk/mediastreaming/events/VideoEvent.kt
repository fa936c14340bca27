package com.meta.wearable.mwsdk.mediastreaming.events

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import java.nio.ByteBuffer

/** Video-related events, the counterpart of [AudioEvent]. */
sealed class VideoEvent : Event {
  /** The codec configuration of the stream, needed before the first frame can be decoded. */
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class EncodedVideoCodec(val data: ByteBuffer) : VideoEvent()

  /** One encoded frame with its presentation time in microseconds. */
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class EncodedVideoFrame(val data: ByteBuffer, val presentationTimeUs: Long) : VideoEvent()

  /** One decoded planar frame and its size. */
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class DecodedVideoFrame(val data: ByteBuffer, val width: Int, val height: Int) : VideoEvent()
}

/*
 * Defines the media stream events: codec configuration and timestamped frames for encoded audio
 * and video, plus decoded audio and video frames that carry an integer flags value alongside their
 * bytes.
 */
package com.meta.wearable.mwsdk.mediastreaming.events

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import java.nio.ByteBuffer

/**
 * Every variant holds its ByteBuffer by reference, and reading advances the buffer's position, so
 * consumers that share one event should read through duplicate() or restore the position
 * afterwards.
 */
sealed class MediaEvent : Event {
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class EncodedAudioCodec(val data: ByteBuffer) : MediaEvent()

  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class EncodedAudioFrame(val data: ByteBuffer, val presentationTimeUs: Long) : MediaEvent()

  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class EncodedVideoCodec(val data: ByteBuffer) : MediaEvent()

  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class EncodedVideoFrame(val data: ByteBuffer, val presentationTimeUs: Long) : MediaEvent()

  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class DecodedAudioFrame(val flags: Int, val data: ByteBuffer) : MediaEvent()

  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class DecodedVideoFrame(val flags: Int, val data: ByteBuffer) : MediaEvent()
}

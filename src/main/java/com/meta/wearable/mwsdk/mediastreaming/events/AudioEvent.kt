package com.meta.wearable.mwsdk.mediastreaming.events

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import java.nio.ByteBuffer

/** Represents a sealed class for audio-related events. */
sealed class AudioEvent : Event {
  /**
   * Represents the encoding configuration for an audio stream.
   *
   * @property data Raw audio codec parameter data used for decoder initialization.
   *
   * This data typically contains codec-specific setup information required by the decoder.
   */
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class EncodedAudioCodec(val data: ByteBuffer) : AudioEvent()

  /**
   * Represents an encoded audio frame.
   *
   * @property presentationTimeUs The presentation time of the audio frame, in microseconds.
   * @property data A ByteBuffer containing the encoded audio data.
   */
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class EncodedAudioFrame(val data: ByteBuffer, val presentationTimeUs: Long) : AudioEvent()

  /**
   * Represents a decoded audio frame.
   *
   * @property flags The flags associated with the audio frame.
   * @property data A ByteBuffer containing the decoded audio data.
   */
  @DataClassGenerate(toString = Mode.OMIT, equalsHashCode = Mode.OMIT)
  data class DecodedAudioFrame(val flags: Int, val data: ByteBuffer) : AudioEvent()
}

package com.meta.wearable.mwsdk.mediastreaming.codec.types

/** The audio stream asked of the glasses and fed to the decoder. */
data class AudioFormat(
    val codec: AudioCodec,
    val sampleRate: Int,
    val channelCount: Int,
    val bitRate: Int,
    val codecProfile: AudioCodecProfile,
) {
  companion object {
    val defaultFormat = AudioFormat(AudioCodec.AAC, 48_000, 1, 64_000, AudioCodecProfile.AAC_LC)
  }
}

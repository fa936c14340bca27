package com.meta.wearable.mwsdk.mediastreaming.listeners

import java.nio.ByteBuffer

/** Audio from the glasses: the encoded stream as it arrives, or decoded samples. */
interface MetaWearablesSDKAudioEventListener : EventListener {
  /** The codec configuration comes with [isCodecConfig] true and no timestamp. */
  fun encodedAudioFrameReceived(isCodecConfig: Boolean, buffer: ByteBuffer, presentationTimeUs: Long = 0)

  fun decodedAudioFrameReceived(flags: Int, buffer: ByteBuffer)
}

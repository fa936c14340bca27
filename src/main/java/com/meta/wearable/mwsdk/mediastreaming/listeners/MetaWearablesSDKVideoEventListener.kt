package com.meta.wearable.mwsdk.mediastreaming.listeners

import java.nio.ByteBuffer

/** Video from the glasses: decoded frames (planar, with their size) or the encoded stream as it arrives. */
interface MetaWearablesSDKVideoEventListener : EventListener {
  fun decodedVideoFrameReceived(buffer: ByteBuffer, width: Int, height: Int)

  /** The codec configuration comes with [isKeyFrame] true and no timestamp. */
  fun encodedVideoFrameReceived(isKeyFrame: Boolean, buffer: ByteBuffer, timestamp: Long = 0)
}

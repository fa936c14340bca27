package com.meta.wearable.mwsdk.mediastreaming.codec.types

import java.nio.ByteBuffer

/** One NAL unit of the encoded stream: [buffer] from [offset], stamped with [cts]. */
class VideoFrame(
    val buffer: ByteBuffer,
    val offset: Int,
    val isKeyFrame: Boolean,
    val isConfigFrame: Boolean,
    val cts: Long,
)

package com.meta.wearable.mwsdk.mediastreaming.codec.types

import java.nio.ByteBuffer

/** One encoded audio frame, or the codec's configuration when [isCodecFrame]. */
class AudioFrame(val isCodecFrame: Boolean, val data: ByteBuffer, val presentationTimeUs: Long = 0)

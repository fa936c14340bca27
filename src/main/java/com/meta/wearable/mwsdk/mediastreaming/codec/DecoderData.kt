package com.meta.wearable.mwsdk.mediastreaming.codec

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFrame

// Callback and state information shared with AsyncFrameHandler.
@DataClassGenerate
internal data class DecoderData(
    var active: Boolean, // is currently sending frames
    var renderToSurface: Boolean, // render to output surface
    var onInvalidSurface: (() -> Unit)?, // unable to use current surface
    var onDecodedVideoAvailable: ((videoFrame: VideoFrame, cts: Long) -> Unit)?, // receive decoded video frames
    var onDecoderFault: () -> Unit, // decoder reported a fault
)

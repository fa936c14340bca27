/*
 * Holds one ladder rung and builds the VideoFormat for it from the rung's size, frame rate and a
 * bitrate capped by its range.
 */
package com.meta.wearable.mwsdk.mediastreaming.plugins.abr

import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoCodec
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat

data class BitrateLadderRung(
    val quality: Quality,
    val width: Int,
    val height: Int,
    val frameRate: Int,
    val bitrateRange: IntRange,
) {
    /**
     * The bitRate default reads maxBitRate, so passing only maxBitRate caps the bitrate at the
     * rung's top, while an explicit bitRate skips the cap.
     */
    fun toVideoFormat(maxBitRate: Int = Int.MAX_VALUE,
                      videoCodec: VideoCodec = VideoCodec.H265,
                      bitRate: Int = minOf(bitrateRange.last,maxBitRate),
                      profile: Int = 19
    ): VideoFormat {
        return VideoFormat(
            videoCodec,
            width,
            height,
            frameRate,
            3,
            bitRate,
            profile)
    }
}

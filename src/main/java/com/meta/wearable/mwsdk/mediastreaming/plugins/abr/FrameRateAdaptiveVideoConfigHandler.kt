package com.meta.wearable.mwsdk.mediastreaming.plugins.abr

import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat

/**
 * Adapts the video stream to the frame rate the link delivers: once per measuring window, a rate
 * below three quarters of the format's frame rate steps one rung down the bitrate ladder, and a
 * rate back at the format's frame rate steps one rung up. Each change goes to [onVideoConfigUpdate].
 */
class FrameRateAdaptiveVideoConfigHandler(
    private val initialFormat: VideoFormat,
    private val onVideoConfigUpdate: (VideoFormat) -> Unit,
    private val latencyTracker: LatencyTracker,
) {
  private val ladder = BitrateLadderProvider(initialFormat.codec, "")
  private var quality = Quality.HIGH
  private var current = initialFormat
  private var active = false
  private var windowStart = 0L

  @Synchronized
  fun start() {
    active = true
    latencyTracker.reset()
    windowStart = latencyTracker.now()
  }

  @Synchronized
  fun stop() {
    active = false
  }

  @Synchronized
  fun onVideoFrame(presentationTimeUs: Long) {
    if (!active) return
    latencyTracker.onFrame()
    val now = latencyTracker.now()
    if (now - windowStart < LatencyTracker.WINDOW_MS) return
    windowStart = now
    val fps = latencyTracker.framesPerSecond()
    val next =
        when {
          fps < current.frameRate * 0.75 && quality.ordinal < Quality.entries.size - 1 -> Quality.entries[quality.ordinal + 1]
          fps >= current.frameRate * 0.95 && quality.ordinal > 0 -> Quality.entries[quality.ordinal - 1]
          else -> return
        }
    quality = next
    current = ladder.getLadderVideoFormat(initialFormat, next, targetBitRate = false)
    onVideoConfigUpdate(current)
  }
}

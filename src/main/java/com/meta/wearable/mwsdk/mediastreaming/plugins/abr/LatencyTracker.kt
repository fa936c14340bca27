package com.meta.wearable.mwsdk.mediastreaming.plugins.abr

import android.os.SystemClock

/** Counts the video frames that arrived in the last [WINDOW_MS], to tell the rate the link delivers. */
class LatencyTracker(private val clock: () -> Long = { SystemClock.elapsedRealtime() }) {
  private val arrivals = ArrayDeque<Long>()

  @Synchronized
  fun onFrame() {
    val now = clock()
    arrivals.addLast(now)
    while (arrivals.first() <= now - WINDOW_MS) arrivals.removeFirst()
  }

  @Synchronized
  fun framesPerSecond(): Double = arrivals.size * 1000.0 / WINDOW_MS

  @Synchronized
  fun reset() = arrivals.clear()

  fun now(): Long = clock()

  companion object {
    const val WINDOW_MS = 2000L
  }
}

/*
 * Each event goes to the observers one after another in list order, on the calling thread, and an
 * exception from one observer stops delivery to the ones after it.
 */
package app.call

import tvi.webrtc.CapturerObserver
import tvi.webrtc.VideoFrame

/**
 * An implementation of [CapturerObserver] that forwards received events
 * to multiple, listed [CapturerObserver]s.
 */
class MultiCapturerObserver(private val observers: List<CapturerObserver>):
  CapturerObserver {

  override fun onCapturerStarted(capturerStarted: Boolean) {
    for (capturerObserver in observers) {
      capturerObserver.onCapturerStarted(capturerStarted)
    }
  }

  override fun onCapturerStopped() {
    for (capturerObserver in observers) {
      capturerObserver.onCapturerStopped()
    }
  }

  /**
   * Every observer receives the same frame object.
   */
  override fun onFrameCaptured(frame: VideoFrame) {
    for (capturerObserver in observers) {
      capturerObserver.onFrameCaptured(frame)
    }
  }
}

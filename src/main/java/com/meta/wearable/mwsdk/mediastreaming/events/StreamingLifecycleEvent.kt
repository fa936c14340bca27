/*
 * Names two singleton events that mark streaming as started or stopped.
 */
package com.meta.wearable.mwsdk.mediastreaming.events

sealed class StreamingLifecycleEvent : Event {
  object StartedStreaming : LifecycleEvent()

  object StoppedStreaming : LifecycleEvent()
}

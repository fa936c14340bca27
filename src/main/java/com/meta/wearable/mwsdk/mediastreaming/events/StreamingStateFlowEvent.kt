/*
 * Names six singleton events for the streaming flow: starting and stopping, pausing or resuming
 * video, and photo capture and receipt.
 */
package com.meta.wearable.mwsdk.mediastreaming.events

sealed class StreamingStateFlowEvent : Event {
  object StartStreaming : StateFlowEvent()

  object StopStreaming : StateFlowEvent()

  object ResumeVideoStreaming : StateFlowEvent()

  object PauseVideoStreaming : StateFlowEvent()

  object CapturePhoto : StateFlowEvent()

  object PhotoReceived : StateFlowEvent()
}

/*
 * Wraps a streaming lifecycle event in a protobuf notification and pushes it over a datax local
 * channel, tagged with its message type, with no reply or result returned.
 */
package com.meta.wearable.mwsdk.mediastreaming.plugins.tts

import com.facebook.wearable.datax.LocalChannel
import com.facebook.wearable.datax.TypedBuffer
import com.meta.media.stream.proto.MessageType
import com.meta.media.stream.proto.StreamingLifecycleEvent
import com.meta.media.stream.proto.StreamingLifecycleNotification
import com.meta.wearable.mwsdk.mediastreaming.debug.Log

class TTSDelegate {
  /**
   * A null channel makes the send a no-op, but the event is still logged and the buffer is still
   * built.
   */
  fun announceTTS(channel: LocalChannel?, event: StreamingLifecycleEvent) {
    Log.d(TAG, "announceTTS, event=${event}")
    // The type tag is the enum's ordinal, so reordering MessageType constants changes the number
    // the receiver sees.
    val rawbus =
        TypedBuffer(
            MessageType.MESSAGE_TYPE_STREAMING_LIFECYCLE_NOTIFICATION.ordinal,
            StreamingLifecycleNotification.newBuilder().setEvent(event).build().toByteArray())
    // Send failures are ignored
    kotlin
        .runCatching { channel?.send(rawbus) }
  }

  companion object {
    private const val TAG = "MSG:TTSDelegate"
  }
}

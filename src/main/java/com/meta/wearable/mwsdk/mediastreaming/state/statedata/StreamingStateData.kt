/*
 * Holds mutable fields that the states of one streaming session read and write between them.
 * terminate runs the shared reset first, then clears the session's runtime objects and flags.
 * Formats, enable and forwarding flags, the surface and the app id keep their values.
 */
package com.meta.wearable.mwsdk.mediastreaming.state.statedata

import android.view.Surface
import com.facebook.wearable.datax.LocalChannel
import com.meta.wearable.mwsdk.mediastreaming.codec.AudioDecoder
import com.meta.wearable.mwsdk.mediastreaming.codec.VideoDecoder
import com.meta.wearable.mwsdk.mediastreaming.codec.types.AudioFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.PhotoFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat
import com.meta.wearable.mwsdk.mediastreaming.plugins.abr.FrameRateAdaptiveVideoConfigHandler
import com.meta.wearable.mwsdk.mediastreaming.plugins.tts.TTSDelegate
import com.meta.wearable.mwsdk.mediastreaming.state.statedata.shared.SharedStateData

/** What a streaming session's states share: the app's media choices, the decoders and the channel. */
class StreamingStateData : SharedStateData() {
  var audioFormat: AudioFormat? = null
  var videoFormat: VideoFormat? = null
  var photoFormat: PhotoFormat? = null
  /**
   * The enable flags default to false, so a medium stays off until a state sets it.
   */
  var audioEnabled: Boolean = false
  var videoEnabled: Boolean = false
  var photoCaptureEnabled: Boolean = false
  var surface: Surface? = null
  var decodedAudioForwarding: Boolean = false
  var decodedVideoForwarding: Boolean = false
  var encodedAudioForwarding: Boolean = false
  var encodedVideoForwarding: Boolean = false
  internal var audioDecoder: AudioDecoder? = null
  var videoDecoder: VideoDecoder? = null
  var mediaStreamChannel: LocalChannel? = null
  var abrHandler: FrameRateAdaptiveVideoConfigHandler? = null
  var ttsDelegate: TTSDelegate? = null
  var mediaStreamAppId: Int? = null
  var streamingActive: Boolean = false
  var stopStreamRequested: Boolean = false
  var ignoreTrailingMediaData: Boolean = false

  /** Also drops the session's decoders, channel and stream flags; the app's media choices stay. */
  override fun terminate() {
    super.terminate()
    // The decoders, channel, ABR handler and TTS delegate are only set to null; nothing here stops
    // or releases them.
    audioDecoder = null
    videoDecoder = null
    mediaStreamChannel = null
    abrHandler = null
    ttsDelegate = null
    // These three flags start false and end false, so a reused instance begins the next session as
    // a fresh one would.
    streamingActive = false
    stopStreamRequested = false
    ignoreTrailingMediaData = false
  }
}

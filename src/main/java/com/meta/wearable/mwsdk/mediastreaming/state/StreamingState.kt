/*
 * Runs a media streaming session while the state machine is in this state. On entry it reads the
 * shared StreamingStateData from the strategy. From it, it builds the optional audio and video
 * decoders, an adaptive frame-rate handler and a TTS delegate, stores them back into that shared
 * data, and sends a start control request over the media channel. While active, handleEvent pauses
 * and resumes video by sending configure requests, and handles photo capture by sending a request
 * and then posting a pause event. The adaptive handler calls back into handleABRUpdate to
 * reconfigure video. On exit it sends a stop request, releases the decoders and drops its
 * references.
 */
package com.meta.wearable.mwsdk.mediastreaming.state

import com.facebook.wearable.datax.TypedBuffer
import com.meta.media.stream.proto.ConfigureVideoStreamRequest
import com.meta.media.stream.proto.ControlStreamAction
import com.meta.media.stream.proto.ControlStreamRequest
import com.meta.media.stream.proto.MessageType
import com.meta.media.stream.proto.StreamingLifecycleEvent
import com.meta.media.stream.proto.UserEventAction
import com.meta.media.stream.proto.UserEventNotification
import com.meta.media.stream.proto.UserEventType
import com.meta.media.stream.proto.VideoConfig
import com.meta.wearable.mwsdk.mediastreaming.codec.AudioDecoder
import com.meta.wearable.mwsdk.mediastreaming.codec.VideoDecoder
import com.meta.wearable.mwsdk.mediastreaming.codec.types.AudioFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import com.meta.wearable.mwsdk.mediastreaming.events.AudioEvent
import com.meta.wearable.mwsdk.mediastreaming.events.ErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.events.Event
import com.meta.wearable.mwsdk.mediastreaming.events.StreamingErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StreamingStateFlowEvent
import com.meta.wearable.mwsdk.mediastreaming.events.VideoEvent
import com.meta.wearable.mwsdk.mediastreaming.plugins.abr.FrameRateAdaptiveVideoConfigHandler
import com.meta.wearable.mwsdk.mediastreaming.plugins.abr.LatencyTracker
import com.meta.wearable.mwsdk.mediastreaming.plugins.tts.TTSDelegate
import com.meta.wearable.mwsdk.mediastreaming.state.intf.CanHandleEvent
import com.meta.wearable.mwsdk.mediastreaming.state.intf.State
import com.meta.wearable.mwsdk.mediastreaming.state.statedata.StreamingStateData
import com.meta.wearable.mwsdk.mediastreaming.statestrategy.intf.StateStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StreamingState(private val stateStrategy: StateStrategy) : State, CanHandleEvent {
  private val LOG_TAG = "MSG:StreamingState"
  /**
   * Created once per instance and handed to every ABR handler this state builds, so its data
   * outlives each enter and exit cycle.
   */
  private val latencyTracker = LatencyTracker()
  private var audioDecoder: AudioDecoder? = null
  private var videoDecoder: VideoDecoder? = null
  /**
   * Set only in onEnter; it stays null if the shared data had another type, and then every later
   * step does nothing.
   */
  private var streamingStateData: StreamingStateData? = null
  /**
   * Guards pause and resume against repeats; it changes only after the configure send returns
   * without throwing.
   */
  private var videoStreamPaused = false
  private var abrHandler: FrameRateAdaptiveVideoConfigHandler? = null

  override fun onEnter() {
    Log.d(LOG_TAG, "onEnter")
    // A null or differently typed shared state makes onEnter return without decoders, handlers or
    // a start request.
    if (!(stateStrategy.sharedStateData is StreamingStateData)) {
      Log.d(LOG_TAG, "StreamingSharedStateData is not set")
      return
    }

    streamingStateData = stateStrategy.sharedStateData as StreamingStateData
    // An audio decoder exists only for decoded-audio forwarding; a video decoder is built when
    // frames are forwarded or a preview surface is present.
    if (streamingStateData!!.decodedAudioForwarding) {
      setupAudioDecoder()
    }
    streamingStateData?.let {
      if (it.decodedVideoForwarding || it.surface != null) {
        setupVideoDecoder()
      }
    }
    // These must come before startStream, which starts the audio decoder and ABR handler and sets
    // the video decoder active.
    setUpAbrHandler()
    setupTTSDelegate()
    startStream()
  }

  override fun onExit() {
    Log.d(LOG_TAG, "onExit")
    // The stop request goes out while the decoders still exist; release failures are only logged,
    // so exit always finishes.
    stopStream()
    try {
      audioDecoder?.release()
    } catch (e: IllegalStateException) {
      Log.e(LOG_TAG, "Error releasing audio decoder: ", e)
    }

    try {
      videoDecoder?.release()
    } catch (e: IllegalStateException) {
      Log.e(LOG_TAG, "Error releasing video decoder: ", e)
    }
    // Reset so a later onEnter begins with video unpaused.
    videoStreamPaused = false
    if (stateStrategy.sharedStateData != null) {
      audioDecoder = null
      videoDecoder = null
      abrHandler = null
    }
    audioDecoder = null
    videoDecoder = null
    abrHandler = null
  }

  private fun setupAudioDecoder() {
    Log.d(LOG_TAG, "setupAudioDecoder")

    // An unset audio format falls back to AudioFormat.defaultFormat.
    streamingStateData?.let { streamingStateData ->
      streamingStateData.audioDecoder =
          (AudioDecoder(
                  streamingStateData.audioFormat ?: AudioFormat.defaultFormat,
              ))
              .apply {
                createDecoder()
                // Each decoded PCM chunk is sent on through the strategy as a DecodedAudioFrame
                // with its session id.
                onDecodedAudioAvailable = { sessionId, pcmAudio ->
                  stateStrategy.sendEvent(AudioEvent.DecodedAudioFrame(sessionId, pcmAudio))
                }
              }
    }

    audioDecoder = streamingStateData?.audioDecoder
  }

  private fun setupVideoDecoder() {
    Log.d(LOG_TAG, "setupVideoDecoder")
    streamingStateData?.let { streamingStateData ->
      streamingStateData.videoDecoder =
          VideoDecoder(
                  streamingStateData.videoFormat ?: VideoFormat.defaultFormat,
              )
              .apply {
                // Surface rendering is turned on exactly when a preview surface was supplied.
                renderToSurface = streamingStateData.surface != null
                previewSurface = streamingStateData.surface
                // Width and height are read from the shared videoFormat on every frame, so after
                // an ABR update they follow the new format; with a null videoFormat frames are not
                // forwarded.
                if (streamingStateData.decodedVideoForwarding) {
                  onDecodedVideoAvailable = { frame, _ ->
                    streamingStateData.videoFormat?.let {
                      stateStrategy.sendEvent(
                          VideoEvent.DecodedVideoFrame(data = frame.buffer, width = it.width, height = it.height))
                    }
                  }
                }
                // Codecs are created and configured here; startStream then sets active to true.
                ensureCodecsCreated()
                configure()
              }
    }

    videoDecoder = streamingStateData?.videoDecoder
  }

  private fun setupTTSDelegate() {
    streamingStateData?.let { streamingStateData ->
      streamingStateData.ttsDelegate = TTSDelegate()
    }
  }

  private fun setUpAbrHandler() {
    // The handler starts from the current or default video format and reports changes through
    // handleABRUpdate.
    streamingStateData?.let { streamingStateData ->
      streamingStateData.abrHandler =
          FrameRateAdaptiveVideoConfigHandler(
              initialFormat = streamingStateData.videoFormat ?: VideoFormat.defaultFormat,
              onVideoConfigUpdate = ::handleABRUpdate,
              latencyTracker = latencyTracker,
          )
    }
    abrHandler = streamingStateData?.abrHandler
  }

  /**
   * Pause and resume are ignored when already in the asked-for state. PhotoReceived posts a resume
   * through the strategy, which arrives back here as ResumeVideoStreaming. Other event types fall
   * through with no action.
   */
  override fun handleEvent(event: Event) {
    when (event) {
      is StreamingStateFlowEvent.PauseVideoStreaming -> {
        if (videoStreamPaused) {
          Log.d(LOG_TAG, "Video stream is already paused. Pause event ignored.")
          return
        }
        pauseVideoStream()
      }
      is StreamingStateFlowEvent.ResumeVideoStreaming -> {
        if (!videoStreamPaused) {
          Log.d(LOG_TAG, "Video stream is not paused. Resume event ignored.")
          return
        }
        resumeVideoStream()
      }
      is StreamingStateFlowEvent.CapturePhoto -> handleCapturePhoto()
      is StreamingStateFlowEvent.PhotoReceived ->
          stateStrategy.sendEvent(StreamingStateFlowEvent.ResumeVideoStreaming)
    }
  }

  private fun startStream() {
    Log.d(LOG_TAG, "startStream")

    audioDecoder?.start()
    abrHandler?.start()
    videoDecoder?.active = true
    streamingStateData?.apply {
      // Clears the flags that stopStream sets, so a re-entered state starts from the same values.
      stopStreamRequested = false
      ignoreTrailingMediaData = false
      // With no channel nothing is sent and no error is raised. The request uses nonce 0.
      mediaStreamChannel?.let { channel ->
        val controlStartStreamMessage =
            ControlStreamRequest.newBuilder()
                .setNonce(0)
                .setAction(ControlStreamAction.CONTROL_STREAM_ACTION_START)
                .build()
        runCatching {
          channel.send(
              TypedBuffer(
                  MessageType.MESSAGE_TYPE_CONTROL_STREAM_REQUEST.ordinal,
                  controlStartStreamMessage.toByteArray()))
        }
            .onFailure {
              // Only a send that throws reaches this branch; it is reported as a start error with
              // BLUETOOTH_CONNECTION_ERROR.
              stateStrategy.sendEvent(
                  StreamingErrorEvent.StartStreamError(
                      ErrorEvent.ErrorID.BLUETOOTH_CONNECTION_ERROR))
            }
      }
    }
  }

  /**
   * Errors here are logged or ignored; the stop request's send result is discarded.
   */
  private fun stopStream() {
    Log.d(LOG_TAG, "stopStream")
    try {
      audioDecoder?.stop()
    } catch (e: IllegalStateException) {
      Log.e(LOG_TAG, "Error stopping audio decoder: ", e)
    }
    abrHandler?.stop()
    videoDecoder?.active = false
    streamingStateData?.apply {
      stopStreamRequested = true
      ignoreTrailingMediaData = true
      mediaStreamChannel?.let { channel ->
        val controlStopStreamMessage =
            ControlStreamRequest.newBuilder()
                .setNonce(0)
                .setAction(ControlStreamAction.CONTROL_STREAM_ACTION_STOP)
                .build()

        runCatching {
          channel.send(
              TypedBuffer(
                  MessageType.MESSAGE_TYPE_CONTROL_STREAM_REQUEST.ordinal,
                  controlStopStreamMessage.toByteArray()))
        }
      }
      // streamingActive is cleared before the TOGGLE_TO_PHONE announcement, so a second stop does
      // not announce again.
      if (streamingActive) {
        streamingStateData?.streamingActive = false
        ttsDelegate?.announceTTS(mediaStreamChannel, StreamingLifecycleEvent.TOGGLE_TO_PHONE)
      }
    }
  }

  /**
   * Pausing sends a configure request with an empty VideoConfig and no enabled value.
   */
  private fun pauseVideoStream() {
    Log.d(LOG_TAG, "pauseVideoStream")
    abrHandler?.stop()
    streamingStateData?.apply {
      ignoreTrailingMediaData = false
      runCatching {
        mediaStreamChannel?.send(
            TypedBuffer(
                MessageType.MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_REQUEST.ordinal,
                ConfigureVideoStreamRequest.newBuilder()
                    .setConfig(VideoConfig.newBuilder())
                    .build()
                    .toByteArray()))
        // If the channel is null, send is skipped and this still runs, so the state counts as
        // paused.
        videoStreamPaused = true
      }
    }
  }

  /**
   * Resuming rebuilds a full config from the current format, or the default one, and includes
   * eisMode only when set.
   */
  private fun resumeVideoStream() {
    abrHandler?.start()
    Log.d(LOG_TAG, "resumeVideoStream")
    streamingStateData?.let { streamingStateData ->
      val videoFormat = streamingStateData.videoFormat ?: VideoFormat.defaultFormat
      val videoConfig =
          VideoConfig.newBuilder().apply {
            setMime(videoFormat.codec.type)
            setWidth(videoFormat.width)
            setHeight(videoFormat.height)
            setBitrate(videoFormat.bitRate)
            setFrameRate(videoFormat.frameRate)
            setIFrameInterval(videoFormat.iFrameInterval)
            streamingStateData.eisMode?.let { setEisModeValue(it) }
          }

      runCatching {
        streamingStateData.mediaStreamChannel?.send(
            TypedBuffer(
                MessageType.MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_REQUEST.ordinal,
                ConfigureVideoStreamRequest.newBuilder()
                    .setEnabled(streamingStateData.videoEnabled)
                    .setConfig(videoConfig.build())
                    .build()
                    .toByteArray()))
        videoStreamPaused = false
      }
    }
  }

  /**
   * The photo request uses UnknownUserEvent as its type with the capture action. A null channel or
   * a failed send means no pause is scheduled.
   */
  private fun handleCapturePhoto() {
    streamingStateData?.let { streamingData ->
      streamingData.mediaStreamChannel?.let { channel ->
        val capturePhotoEvent =
            TypedBuffer(
                MessageType.MESSAGE_TYPE_USER_EVENT_NOTIFICATION.ordinal,
                UserEventNotification.newBuilder()
                    .setUserEvent(UserEventType.UnknownUserEvent)
                    .setUserEventAction(UserEventAction.USER_EVENT_ACTION_REQUEST_PHOTO_CAPTURE)
                    .build()
                    .toByteArray())

        if (runCatching { channel.send(capturePhotoEvent) }.isFailure) return@let

        // Each capture starts a new scope on the Default dispatcher, and Thread.sleep blocks that
        // worker thread. A capture sent at 0 ms leads to a pause event near 100 ms. The later
        // PhotoReceived then leads to a resume.
        CoroutineScope(Dispatchers.Default).launch {
          // Pause the video stream shortly after the capture request was sent
          Thread.sleep(100)
          stateStrategy.sendEvent(StreamingStateFlowEvent.PauseVideoStreaming)
        }
      }
    }
  }

  /**
   * Formats are compared with equals, so a repeated update sends nothing.
   */
  private fun handleABRUpdate(updatedVideoConfig: VideoFormat) {
    // Don't do anything if the new config is the same as the current config
    streamingStateData?.let { currStreamingStateData ->
      if (updatedVideoConfig == currStreamingStateData.videoFormat) return

      // The new format is stored before the send, so after a failed send the shared format already
      // holds it, and an identical later update is skipped.
      currStreamingStateData.videoFormat = updatedVideoConfig

      val videoConfig =
          VideoConfig.newBuilder().apply {
            setMime(updatedVideoConfig.codec.type)
            setWidth(updatedVideoConfig.width)
            setHeight(updatedVideoConfig.height)
            setBitrate(updatedVideoConfig.bitRate)
            setFrameRate(updatedVideoConfig.frameRate)
            setIFrameInterval(updatedVideoConfig.iFrameInterval)
            currStreamingStateData.eisMode?.let { setEisModeValue(it) }
          }

      runCatching {
        currStreamingStateData.mediaStreamChannel?.send(
            TypedBuffer(
                MessageType.MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_REQUEST.ordinal,
                ConfigureVideoStreamRequest.newBuilder()
                    .setEnabled(currStreamingStateData.videoEnabled)
                    .setConfig(videoConfig.build())
                    .build()
                    .toByteArray()))
      }
          .onFailure {
            // A thrown send is reported as a connection error with BLUETOOTH_CONNECTION_ERROR; a
            // null channel sends nothing and reports nothing.
            stateStrategy.sendEvent(
                ErrorEvent.ConnectionError(ErrorEvent.ErrorID.BLUETOOTH_CONNECTION_ERROR))
          }
    }
  }
}

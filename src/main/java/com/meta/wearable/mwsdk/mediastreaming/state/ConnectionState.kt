/*
 * Drives the connection phase of a media stream with a wearable device, then stays on as the state
 * that relays the device's media and status. onEnter takes the shared StreamingStateData, leases
 * the link, watches link state and starts collecting device status. Once the link is up,
 * handleDeviceConnected opens the SnApp channel, subscribes to device state and asks for the
 * streaming app to start; a successful start response leads to connectMediaStreamChannel, which
 * opens the media channel and sends session, audio and video configuration. Messages on that
 * channel are dispatched by type: chunked audio, video and photo payloads gather in cast buffers
 * until their END message and then go to decoders or out as events, while control replies, stop
 * reasons, gestures and version data become StateStrategy events. onExit asks the app manager to
 * stop, blocks up to DISCONNECT_TIMEOUT for its answer, and cleanUp then releases the channels,
 * leases and buffers.
 */
package com.meta.wearable.mwsdk.mediastreaming.state

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.SystemClock
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.facebook.wearable.datax.LocalChannel
import com.facebook.wearable.datax.ProtocolException
import com.facebook.wearable.datax.TypedBuffer
import com.meta.media.stream.proto.ApplicationType
import com.meta.media.stream.proto.AudioCodecProfile
import com.meta.media.stream.proto.AudioConfig
import com.meta.media.stream.proto.CodecConfigurationUpdateRequest
import com.meta.media.stream.proto.CodecType
import com.meta.media.stream.proto.ConfigureAudioStreamRequest
import com.meta.media.stream.proto.ConfigureAudioStreamResponse
import com.meta.media.stream.proto.ConfigureVideoStreamRequest
import com.meta.media.stream.proto.ConfigureVideoStreamResponse
import com.meta.media.stream.proto.ControlStreamResponse
import com.meta.media.stream.proto.ControlStreamStopped
import com.meta.media.stream.proto.ErrorCode
import com.meta.media.stream.proto.MessageType
import com.meta.media.stream.proto.OverrideSettings
import com.meta.media.stream.proto.SessionSettings
import com.meta.media.stream.proto.StreamStoppedReason
import com.meta.media.stream.proto.StreamTelemetryEvent
import com.meta.media.stream.proto.StreamTelemetryEventType
import com.meta.media.stream.proto.SupportedVersions
import com.meta.media.stream.proto.TimerSettings
import com.meta.media.stream.proto.UserEventAction
import com.meta.media.stream.proto.UserEventNotification
import com.meta.media.stream.proto.UserEventType
import com.meta.media.stream.proto.VideoConfig
import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.core.api.LinkState
import com.meta.wearable.mwsdk.core.api.LinkStateReason
import com.meta.wearable.mwsdk.core.api.Subscription
import com.meta.wearable.mwsdk.mediastreaming.codec.types.PhotoType
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import com.meta.wearable.mwsdk.mediastreaming.events.AudioEvent
import com.meta.wearable.mwsdk.mediastreaming.events.BatteryChargingState
import com.meta.wearable.mwsdk.mediastreaming.events.BatteryHealthState
import com.meta.wearable.mwsdk.mediastreaming.events.BatteryState
import com.meta.wearable.mwsdk.mediastreaming.events.CapTouchState
import com.meta.wearable.mwsdk.mediastreaming.events.ErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.events.GestureType
import com.meta.wearable.mwsdk.mediastreaming.events.GlassesGestureEvent
import com.meta.wearable.mwsdk.mediastreaming.events.GlassesStateEvent
import com.meta.wearable.mwsdk.mediastreaming.events.HingeState
import com.meta.wearable.mwsdk.mediastreaming.events.LifecycleEvent
import com.meta.wearable.mwsdk.mediastreaming.events.MountState
import com.meta.wearable.mwsdk.mediastreaming.events.PhotoData
import com.meta.wearable.mwsdk.mediastreaming.events.PhotoEvent
import com.meta.wearable.mwsdk.mediastreaming.events.PressType
import com.meta.wearable.mwsdk.mediastreaming.events.StreamingErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StreamingLifecycleEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StreamingStateFlowEvent
import com.meta.wearable.mwsdk.mediastreaming.events.ThermalHealthState
import com.meta.wearable.mwsdk.mediastreaming.events.ThermalState
import com.meta.wearable.mwsdk.mediastreaming.events.VideoEvent
import com.meta.wearable.mwsdk.mediastreaming.state.intf.State
import com.meta.wearable.mwsdk.mediastreaming.state.statedata.StreamingStateData
import com.meta.wearable.mwsdk.mediastreaming.statestrategy.intf.StateStrategy
import com.lorletix.snappmanager.`CompanionDeviceAppIDOuterClass$CompanionDeviceAppID` as CompanionDeviceAppID
import com.lorletix.snappmanager.`CompanionDeviceAppLifecycle$CompanionDeviceStartApp` as CompanionDeviceStartApp
import com.lorletix.snappmanager.`CompanionDeviceAppLifecycle$CompanionDeviceStartAppResponse` as CompanionDeviceStartAppResponse
import com.lorletix.snappmanager.`CompanionDeviceAppLifecycle$CompanionDeviceStopApp` as CompanionDeviceStopApp
import com.lorletix.snappmanager.`CompanionDeviceErrorCodeOuterClass$CompanionDeviceErrorCode` as CompanionDeviceErrorCode
import com.lorletix.snappmanager.`CompanionDeviceInitOuterClass$CompanionDeviceInit` as CompanionDeviceInit
import com.lorletix.snappmanager.`CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions` as CompanionDeviceSubscriptions
import com.lorletix.snappmanager.`CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType` as CompanionDeviceMessageType
import com.lorletix.snappmanager.`DeviceStateOuterClass$DeviceState` as DeviceState
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The StateStrategy passed in does two jobs: it receives every event this state raises, and it
 * holds the sharedStateData read in onEnter.
 */
class ConnectionState(internal val stateStrategy: StateStrategy) : State {

  /**
   * One reassembled media packet. The first eight bytes of a cast buffer hold a little-endian
   * presentation time in microseconds and the rest is the encoded payload. presentationTimeUs is a
   * var so the end handlers can overwrite it with the rebased time.
   */
  @DataClassGenerate(equalsHashCode = Mode.OMIT, toString_uniqueJvmName = Mode.OMIT)
  data class CastPacket(private val payload: ByteBuffer, var presentationTimeUs: Long = 0L) {
    companion object {
      /**
       * Reads the timestamp with getLong, which moves the buffer's position forward by eight, so
       * the same buffer, kept as payload, now starts at the media bytes. With fewer than eight
       * bytes remaining, getLong throws BufferUnderflowException and runCatching turns it into a
       * failed Result. The byte order of the passed buffer is changed in place.
       */
      fun deserialize(bytes: ByteBuffer): Result<CastPacket> = runCatching {
        bytes.order(ByteOrder.LITTLE_ENDIAN)
        val pts = bytes.getLong()
        return@runCatching CastPacket(bytes, pts)
      }
    }

    /**
     * Each read returns a fresh read-only view from the payload's current position to its limit.
     * The view shares storage with the cast buffer, which the end handlers clear and refill for
     * the next packet, so a consumer must use or copy the bytes before more chunks arrive.
     */
    val data: ByteBuffer
      get() = payload.asReadOnlyBuffer()
  }

  @DataClassGenerate(toString_uniqueJvmName = Mode.KEEP)
  data class DeviceData(val initialValue: DeviceInfo) {
    /**
     * Holds the latest DeviceInfo as a StateFlow seeded with initialValue.
     * handleSnAppChannelOnReceived and handleDeviceDisconnected write it, and the collector
     * started in onEnter reads it.
     */
    val state: MutableStateFlow<DeviceInfo> = MutableStateFlow(initialValue)
  }

  /**
   * Tells appendMediaData which cast buffer field to replace when a chunk forces the buffer to
   * grow.
   */
  private enum class MediaType {
    AUDIO,
    VIDEO,
    PHOTO,
  }

  /**
   * Receives the device in onEnter and is emptied in cleanUp.
   */
  private val linkedDevices = mutableListOf<Device>()

  /**
   * Shared with other states through stateStrategy and null until onEnter finds a
   * StreamingStateData; while it is null, most senders and handlers here do nothing.
   */
  private var streamingStateData: StreamingStateData? = null

  /**
   * Control channel to the device's app manager. handleDeviceConnected sets it, and it is dropped
   * on a DISCONNECTED link state or in cleanUp; while it is open, handleDeviceConnected returns
   * early.
   */
  internal var snAppChannel: LocalChannel? = null

  private var device: Device? = null
  /**
   * Link leases requested from the device: the medium one comes from onEnter, the high one from
   * each media channel connection. cleanUp disposes both.
   */
  private var mediumLinkLease: Subscription? = null
  private var highLinkLease: Subscription? = null
  /**
   * Subscription returned by monitorState in onEnter and disposed in cleanUp.
   */
  private var stateMonitor: Subscription? = null

  /**
   * Reassembly buffers, one per media kind, allocated by initializeCastBuffers only for enabled
   * media. Chunks are appended until the matching END message, then the buffer is flipped, read
   * and cleared. When a buffer is null, appendMediaData drops its chunks.
   */
  private var audioCastBuffer: ByteBuffer? = null
  private var videoCastBuffer: ByteBuffer? = null
  private var photoCastBuffer: ByteBuffer? = null
  /**
   * Recreated on each media channel connection, so the timestamps of a new session are rebased
   * from scratch.
   */
  private var presentationTimeAdjuster: PresentationTimeAdjuster? = null

  /**
   * Version range reported by the device. A pair of 0 and 0 means none has been received yet,
   * which receivedDeviceCanonicals checks.
   */
  private var deviceMinVersion = 0
  private var deviceMaxVersion = 0

  /**
   * Set once onExit starts. While it is set, start responses complete the shutdown future instead
   * of opening the media channel, ServiceLost errors on the media channel are ignored and
   * handleDeviceConnected opens nothing. cleanUp sets it back to false.
   */
  private val connectionStateExitInitiated = AtomicBoolean(false)

  /**
   * Created in onExit before the stop signal is sent, and completed from
   * handleSnAppChannelOnReceived with the response's error code name; onExit blocks on it.
   */
  private var appManagerShutdownFuture: CompletableFuture<String>? = null

  /**
   * Coroutine that collects deviceData.state. It is replaced on each onEnter and cancelled in
   * cleanUp.
   */
  private var deviceStateJob: Job? = null

  /**
   * Starts as Disconnected and becomes Connected when a device state message arrives on the SnApp
   * channel.
   */
  private val deviceData: DeviceData = DeviceData(DeviceInfo.Disconnected(device?.metadata?.deviceName.orEmpty()))

  /**
   * Turns each new DeviceInfo into GlassesStateEvent updates and skips any part whose value is
   * NO_DATA; battery and thermal are judged by their health field alone. A Connected value with
   * only battery data yields just a BatteryUpdate, and Disconnected values produce no event here.
   */
  private val deviceStateFlowCollector =
      object : FlowCollector<DeviceInfo> {
        override suspend fun emit(value: DeviceInfo) {
          when (value) {
            is DeviceInfo.Connected -> {
              if ((value.batteryState.health != BatteryHealthState.NO_DATA)) {
                stateStrategy.sendEvent(GlassesStateEvent.BatteryUpdate(value.batteryState))
              }

              if (value.mountState != MountState.NO_DATA) {
                stateStrategy.sendEvent(GlassesStateEvent.MountUpdate(value.mountState))
              }

              if (value.hingeState != HingeState.NO_DATA) {
                stateStrategy.sendEvent(GlassesStateEvent.HingeUpdate(value.hingeState))
              }

              val thermalState = value.thermalState
              if (thermalState.health != ThermalHealthState.NO_DATA) {
                stateStrategy.sendEvent(GlassesStateEvent.ThermalUpdate(thermalState))
              }
            }
            is DeviceInfo.Disconnected -> {}
          }
        }
      }

  // handles messages received on the SnApp channel
  @SuppressLint("NewApi")
  private fun handleSnAppChannelOnReceived(
      snAppChannel: LocalChannel,
      device: Device,
      data: TypedBuffer,
  ) {
    // The message type number is mapped with forNumber. Only the start-app response is handled by
    // name; every other type, including one forNumber does not recognise, falls to the else branch
    // and is parsed as a DeviceState.
    Log.d(
      TAG,
      "handleSnAppChannelOnReceived identifier=${device.metadata.deviceName} type=${data.type} forNumber=${CompanionDeviceMessageType.forNumber(data.type)}",
    )
    when (CompanionDeviceMessageType.forNumber(data.type)) {
      CompanionDeviceMessageType.RESP_START_SNAPP -> {
        // if the app-manager service successfully started then continue to open MSS channel
        data.bytes?.let { byteBuffer ->
          val startAppResponse =
              CompanionDeviceStartAppResponse.newBuilder()
                  .mergeFrom(byteBuffer)
                  .build()

          // During exit, the start response only unblocks onExit by completing the future with the
          // error code's name, and the media channel is not reopened while cleanUp is pending.
          if (connectionStateExitInitiated.get()) {
            Log.d(TAG, "connectionStateExitInitiated")
            appManagerShutdownFuture?.complete(startAppResponse.errorCode.name)
            return
          }

          // SNAPP_APP_ALREADY_STARTED counts as success, so reconnecting to an app that is still
          // running goes on to the media channel. Any other code ends with a Bluetooth connection
          // error and no media channel.
          if (startAppResponse.errorCode != CompanionDeviceErrorCode.SNAPP_SUCCESS &&
              startAppResponse.errorCode != CompanionDeviceErrorCode.SNAPP_APP_ALREADY_STARTED) {
            stateStrategy.sendEvent(ErrorEvent.ConnectionError(ErrorEvent.ErrorID.BLUETOOTH_CONNECTION_ERROR))
            return
          }
          Log.d(TAG, "SNAPP started successfully")

          connectMediaStreamChannel()
        }
      }
      else -> {
        // The parsed state replaces the flow's value, and the collector started in onEnter turns
        // it into events.
        val state = DeviceState.parseFrom(data.bytes)
        val deviceInfo = convertDeviceStateToDeviceInfo(device, state)
        deviceData.state.value = deviceInfo
      }
    }
  }

  /**
   * Copies device identity from the Device metadata and status from the proto. Enum fields are
   * passed by their wire number to each fromDeviceState mapper, while the capture button is kept
   * as the proto enum's name.
   */
  private fun convertDeviceStateToDeviceInfo(
      device: Device,
      state: DeviceState,
  ): DeviceInfo {
    val battery =
        BatteryState(
            level = state.battery.level,
            chargingState = BatteryChargingState.fromDeviceState(state.battery.charge.number),
            health = BatteryHealthState.fromDeviceState(state.battery.health.number),
        )

    return DeviceInfo.Connected(
        uuid = device.metadata.deviceUUID,
        deviceType = device.metadata.deviceType.toString(),
        batteryState = battery,
        touchState = CapTouchState.fromDeviceState(state.captouchState.number),
        captureButtonState = state.captureButton.name,
        hingeState = HingeState.fromDeviceState(state.hinge.number),
        mountState = MountState.fromDeviceState(state.mount.number),
        thermalState =
            ThermalState(
                temperature = state.thermal.temperature,
                health = ThermalHealthState.fromDeviceState(state.thermal.health.number),
            ),
        name = device.metadata.deviceName,
    )
  }

  /**
   * With a backing array, the whole array is returned without a copy. Otherwise the bytes from
   * position to limit are copied out and the position is restored, so the buffer can still be read
   * afterwards. Example: a direct buffer at position 0 with limit 500 gives a new 500-byte array
   * and stays at position 0.
   */
  private fun ByteBuffer.toByteArraySafe(): ByteArray {
    return if (hasArray()) {
      array()
    } else {
      val originalPosition = position()
      val byteArray = ByteArray(remaining())
      get(byteArray)
      position(originalPosition)
      byteArray
    }
  }

  /**
   * Subscribes to DEVICE_STATE, after which the state messages handled in the else branch of
   * handleSnAppChannelOnReceived can arrive. A null channel sends nothing, and a send failure is
   * only logged, so the connection continues without state updates.
   */
  private fun sendCompanionDeviceInitMessage(channel: LocalChannel?) {
    Log.d(TAG, "sendCompanionDeviceInit: sending message")

    val companionDeviceInit =
        CompanionDeviceInit.newBuilder()
            .addSubscriptions(CompanionDeviceSubscriptions.DEVICE_STATE)
            .build()

    try {
      channel?.send(
          TypedBuffer(
              1000,
              companionDeviceInit.toByteArray(),
          ))
    } catch (e: Exception) {
      Log.d(TAG, "sendCompanionDeviceInit: Error sending message", e)
    }
  }

  /**
   * Sends nothing when no mediaStreamAppId is set; the id is converted with forNumber. A failed
   * send raises a Bluetooth connection error, since only the response to this request opens the
   * media channel.
   */
  private fun sendStartSignalToAppManager(snAppChannel: LocalChannel) {
    Log.d(TAG, "sendStartSignalToAppManager")
    streamingStateData?.mediaStreamAppId?.let {
      val startApp =
          CompanionDeviceStartApp.newBuilder()
              .setAppID(CompanionDeviceAppID.forNumber(it))
              .build()

      val deviceStartAppMessage =
          TypedBuffer(
              2000,
              startApp.toByteArray(),
          )

      runCatching { snAppChannel.send(deviceStartAppMessage) }.onFailure {
        stateStrategy.sendEvent(ErrorEvent.ConnectionError(ErrorEvent.ErrorID.BLUETOOTH_CONNECTION_ERROR))
      }
    }
  }

  /**
   * Needs both an app id and an SnApp channel; if either is absent, nothing is sent and onExit
   * waits the full timeout. Send failures are swallowed because cleanUp follows in any case.
   */
  private fun sendStopSignalToAppManager() {
    Log.d(TAG, "sendStopSignalToAppManager")

    streamingStateData?.mediaStreamAppId?.let { appID ->

      snAppChannel?.let { channel ->

        val stopApp =
            CompanionDeviceStopApp.newBuilder()
                .setAppID(CompanionDeviceAppID.forNumber(appID))
                .build()

        val deviceStopAppMessage =
            TypedBuffer(
                2002, stopApp.toByteArray()
            )
        runCatching {
          channel.send(deviceStopAppMessage)
        }
      }
    }
  }

  private fun connectMediaStreamChannel() {
    Log.d(TAG, "Creating connection to mediaStreamChannel")

    // Without shared state data no channel is opened, and the configure calls below then send
    // nothing, because they read the channel from that data.
    streamingStateData?.let {
      // the channel is stored in the shared state data so other states can use it
      runCatching { it.mediaStreamChannel?.close() }
      // The previous channel was closed just above, with failures ignored, so a repeated start
      // response leaves only this one channel feeding the cast buffers.
      val mediaStreamChannel = device?.connection?.openChannel(51350)
      mediaStreamChannel?.run {
        onReceived = { data -> handleMediaStreamChannelOnReceived(data) }
        onError = { exception -> handleMediaStreamChannelOnError(exception) }
        // Clears the shared reference only if it still points to this channel, so a late close of
        // a replaced channel cannot wipe out its successor.
        onClosed = {
          Log.d(TAG, "connectMediaStreamChannel: channel.onClosed")
          if (streamingStateData?.mediaStreamChannel === mediaStreamChannel) {
            streamingStateData?.mediaStreamChannel = null
          }
        }
      }

      it.mediaStreamChannel = mediaStreamChannel
    }

    // A fresh adjuster per session, so the first audio and video packets of this session set new
    // offsets.
    presentationTimeAdjuster = PresentationTimeAdjuster()

    // setup 3 cast buffers for audio, video, and photo streams
    initializeCastBuffers()

    // Session settings go out before the two stream configurations, all on the same channel; the
    // device's replies come back later through handleMediaStreamChannelOnReceived.
    configureSessionSettings()
    configureAudioStream()
    configureVideoStream()

    // The previous high lease, if any, is disposed before a new one is requested, so repeated
    // connections hold only one.
    highLinkLease?.dispose()
    highLinkLease = device?.createLinkLease(2) { Log.d(TAG, "high linkLease callback") }
  }

  /**
   * During exit, a ServiceLost error is the expected result of the stop request and is ignored.
   * Every other error, and any error outside exit, becomes a Bluetooth connection error.
   */
  private fun handleMediaStreamChannelOnError(exception: ProtocolException) {
    Log.d(TAG, "handleMediaStreamChannelOnError")

    if (connectionStateExitInitiated.get() && exception.error == com.facebook.wearable.datax.Error.ServiceLost) {
      Log.d(TAG, "Requested SNAM to stop MSS, ignoring SERVICE_LOST error from MSS channel")
      return
    }
    Log.d(TAG, "MediaStreamingControl.onError: ${exception.message} ${exception.error} ${exception.stackTrace}")

    stateStrategy.sendEvent(ErrorEvent.ConnectionError(ErrorEvent.ErrorID.BLUETOOTH_CONNECTION_ERROR))
  }

  /**
   * Types are compared with the ordinal of the MessageType enum, so this dispatch holds only while
   * the enum's declaration order matches the numbers sent on the wire. A data chunk goes into its
   * cast buffer; the END variant appends its own final chunk before the packet is decoded, so that
   * chunk is part of the packet.
   */
  private fun handleMediaStreamChannelOnReceived(data: TypedBuffer) {
    when (data.type) {
      MessageType.MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_RESPONSE.ordinal -> {
        Log.d(TAG, "handleMediaStreamChannelOnReceived audio stream response, type: ${data.type}")

        val configureAudioStreamResponse = ConfigureAudioStreamResponse.parseFrom(data.bytes)
        handleResponseCallback(configureAudioStreamResponse.error)
      }
      MessageType.MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_RESPONSE.ordinal -> {
        Log.d(TAG, "handleMediaStreamChannelOnReceived video stream response, type: ${data.type}")

        val configureVideoStreamResponse = ConfigureVideoStreamResponse.parseFrom(data.bytes)

        handleResponseCallback(configureVideoStreamResponse.error)
      }
      MessageType.MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_REQUEST.ordinal -> {
        Log.d(TAG, "handleMediaStreamChannelOnReceived codec received, type: ${data.type}")
        val codecConfigurationUpdateRequest =
            CodecConfigurationUpdateRequest.parseFrom(data.bytes)
        // The codec configuration is copied into a new direct buffer and flipped, so it reads from
        // position 0 to the config size. Audio decoders get it with the true flag, where
        // handleAudioCastBufferEnd passes false for frames. Video goes to the decoder whenever
        // decoded output or a surface is wanted. The decoder and the encoded-codec event receive
        // the same buffer object.
        val configBuffer =
            ByteBuffer.allocateDirect(codecConfigurationUpdateRequest.config.size())
        codecConfigurationUpdateRequest.config.copyTo(configBuffer)
        configBuffer.flip()

        when (codecConfigurationUpdateRequest.type) {
          CodecType.CODEC_TYPE_AUDIO -> {
            streamingStateData?.let {
              if (it.decodedAudioForwarding) {
                it.audioDecoder?.enqueue(true, configBuffer)
              }

              if (it.encodedAudioForwarding) {
                stateStrategy.sendEvent(AudioEvent.EncodedAudioCodec(configBuffer))
              }
            }
          }
          CodecType.CODEC_TYPE_VIDEO -> {
            streamingStateData?.let {
              if (it.decodedVideoForwarding || it.surface != null) {
                it.videoDecoder?.enqueue(configBuffer)
              }

              if (it.encodedVideoForwarding) {
                stateStrategy.sendEvent(VideoEvent.EncodedVideoCodec(configBuffer))
              }
            }
          }

          else -> {}
        }
      }
      MessageType.MESSAGE_TYPE_AUDIO_CAST_BUFFER.ordinal -> {
        appendMediaData(MediaType.AUDIO, ByteBuffer.wrap(data.bytes), audioCastBuffer)
      }
      MessageType.MESSAGE_TYPE_AUDIO_CAST_BUFFER_END.ordinal -> {
        Log.d(TAG, "handleMediaStreamChannelOnReceived audio cast buffer end, type: ${data.type}")
        appendMediaData(MediaType.AUDIO, ByteBuffer.wrap(data.bytes), audioCastBuffer)
        handleAudioCastBufferEnd()
      }
      MessageType.MESSAGE_TYPE_VIDEO_CAST_BUFFER.ordinal -> {
        appendMediaData(MediaType.VIDEO, ByteBuffer.wrap(data.bytes), videoCastBuffer)
      }
      MessageType.MESSAGE_TYPE_VIDEO_CAST_BUFFER_END.ordinal -> {
        Log.d(TAG, "handleMediaStreamChannelOnReceived video cast buffer end, type: ${data.type}")
        appendMediaData(MediaType.VIDEO, ByteBuffer.wrap(data.bytes), videoCastBuffer)
        handleVideoCastBufferEnd()
      }
      MessageType.MESSAGE_TYPE_PHOTO_CAST_BUFFER.ordinal -> {
        appendMediaData(MediaType.PHOTO, ByteBuffer.wrap(data.bytes), photoCastBuffer)
      }
      MessageType.MESSAGE_TYPE_PHOTO_CAST_BUFFER_END.ordinal -> {
        Log.d(TAG, "handleMediaStreamChannelOnReceived photo cast buffer end, type: ${data.type}")
        appendMediaData(MediaType.PHOTO, ByteBuffer.wrap(data.bytes), photoCastBuffer)
        handlePhotoCastBuffer()
      }
      MessageType.MESSAGE_TYPE_CONTROL_STREAM_RESPONSE.ordinal -> {
        Log.d(TAG, "handleMediaStreamChannelOnReceived control stream response, type: ${data.type}")
        val controlStreamResponse = ControlStreamResponse.parseFrom(data.bytes)
        handleControlStreamResponse(controlStreamResponse.error.code)
      }
      MessageType.MESSAGE_TYPE_CONTROL_STREAM_STOPPED.ordinal -> {
        Log.d(TAG, "handleMediaStreamChannelOnReceived control stream stopped, type: ${data.type}")
        val controlStreamStopped = ControlStreamStopped.parseFrom(data.bytes)
        handleStreamStoppedEvent(controlStreamStopped.reason)
      }
      MessageType.MESSAGE_TYPE_USER_EVENT_NOTIFICATION.ordinal -> {
        handleUserEvent(ByteBuffer.wrap(data.bytes))
      }
      MessageType.MESSAGE_TYPE_SUPPORTED_CONFIGURATION_UPDATE_REQUEST.ordinal -> {
        Log.d(TAG, "Not yet implemented type: ${data.type}")
      }
      MessageType.MESSAGE_TYPE_SESSION_SETTINGS.ordinal -> {
        Log.d(TAG, "Received SessionSettings from device")
        handleSessionSettings(ByteBuffer.wrap(data.bytes))
      }
      // Only the canonicals telemetry event is acted on; it stands in for session settings that
      // have not arrived, as receivedDeviceCanonicals shows.
      MessageType.MESSAGE_TYPE_STREAM_TELEMETRY_EVENT.ordinal -> {
        val streamTelemetryEvent = StreamTelemetryEvent.parseFrom(data.bytes)
        when (streamTelemetryEvent.eventType) {
          StreamTelemetryEventType.STREAM_TELEMETRY_CANONICALS_EVENT -> receivedDeviceCanonicals()
          else -> {}
        }
      }
      else -> Log.d(TAG, "Ignored message type: ${data.type}")
    }
  }

  /**
   * Runs on the PHOTO END message. When ignoreTrailingMediaData is set, the gathered bytes are
   * dropped. The finally clears the buffer on every path, including early returns and failures, so
   * the next photo starts at position 0.
   */
  private fun handlePhotoCastBuffer() {
    Log.d(TAG, "handlePhotoCastBuffer")
    try {
      if (streamingStateData?.ignoreTrailingMediaData == true) {
        return
      }
      val photoCastBuffer = photoCastBuffer ?: return
      // flip sets the limit to the bytes written and the position to 0, which makes the gathered
      // chunks readable; photos carry no timestamp header.
      photoCastBuffer.flip()
      photoCastBuffer.order(ByteOrder.LITTLE_ENDIAN)
      // Both events are sent only when getPhotoData yields data, which needs a HEIC or BITMAP
      // photo format.
      getPhotoData(photoCastBuffer)?.let { photoData ->
        stateStrategy.sendEvent(PhotoEvent.PhotoCaptured(photoData))
        stateStrategy.sendEvent(StreamingStateFlowEvent.PhotoReceived)
      }
    } finally {
      photoCastBuffer?.clear()
    }
  }

  /**
   * CastPacket.deserialize is unwrapped with getOrThrow, so fewer than eight gathered bytes throw
   * out of this handler, but the finally still clears the buffer. The rebased time is then used
   * for both the decoder and the encoded-frame event.
   */
  private fun handleVideoCastBufferEnd() {
    Log.d(TAG, "handleVideoCastBuffer")
    try {
      if (streamingStateData?.ignoreTrailingMediaData == true) {
        return
      }
      val presentationTimeAdjuster = presentationTimeAdjuster ?: return
      val videoCastBuffer = videoCastBuffer ?: return
      videoCastBuffer.flip()
      val videoCastPacket = CastPacket.deserialize(videoCastBuffer).getOrThrow()
      // Example: a first packet time of 2,000,000 us with the clock at 90,000,000 us fixes the
      // video offset at 88,000,000, so this packet becomes 90,000,000 and a later 2,033,000
      // becomes 90,033,000.
      videoCastPacket.presentationTimeUs = presentationTimeAdjuster.adjustVideoPts(videoCastPacket.presentationTimeUs)
      streamingStateData?.let {
        // The decoder input, the encoded event and the ABR callback each get their own read-only
        // view of the same bytes.
        if (it.decodedVideoForwarding || it.surface != null)
          it.videoDecoder?.enqueue(
              videoCastPacket.data,
              videoCastPacket.presentationTimeUs,
          )
        if (it.encodedVideoForwarding) {
          stateStrategy.sendEvent(
              VideoEvent.EncodedVideoFrame(videoCastPacket.data, videoCastPacket.presentationTimeUs)
          )
        }

        // The abrHandler gets the adjusted time of every packet that reaches this point, even when
        // neither forwarding flag is set.
        it.abrHandler?.onVideoFrame(videoCastPacket.presentationTimeUs)
      }
    } finally {
      videoCastBuffer?.clear()
    }
  }

  /**
   * Follows the video end handler but uses the audio offset and has no surface check: audio
   * reaches the decoder only with decoded forwarding. The false flag marks a media frame, unlike
   * the codec configuration path.
   */
  private fun handleAudioCastBufferEnd() {
    Log.d(TAG, "handleAudioCastBuffer")
    try {
      if (streamingStateData?.ignoreTrailingMediaData == true) {
        return
      }
      val presentationTimeAdjuster = presentationTimeAdjuster ?: return
      val audioCastBuffer = audioCastBuffer ?: return

      audioCastBuffer.flip()
      val audioCastPacket = CastPacket.deserialize(audioCastBuffer).getOrThrow()
      audioCastPacket.presentationTimeUs = presentationTimeAdjuster.adjustAudioPts(audioCastPacket.presentationTimeUs)
      streamingStateData?.let {
        if (it.decodedAudioForwarding) {
          it.audioDecoder?.enqueue(false, audioCastPacket.data, audioCastPacket.presentationTimeUs)
        }
        if (it.encodedAudioForwarding) {
          stateStrategy.sendEvent(
              AudioEvent.EncodedAudioFrame(audioCastPacket.data, audioCastPacket.presentationTimeUs)
          )
        }
      }
    } finally {
      audioCastBuffer?.clear()
    }
  }

  /**
   * Answer to a start request. Success while a stop is already requested becomes an immediate
   * user-initiated stop, so the streaming start is never announced. Plain success marks streaming
   * active and requests a TTS announcement on the media channel.
   */
  private fun handleControlStreamResponse(errorCode: ErrorCode) {
    Log.d(TAG, "handleControlStreamResponse, errorCode: $errorCode")

    val stopStreamRequested = streamingStateData?.stopStreamRequested ?: false

    when (errorCode) {
      ErrorCode.ERROR_CODE_SUCCESS -> {
        if (stopStreamRequested) {
          // If we want to stop stream we don't want the streaming
          // state to be initiated. Tear down the stream now.
          handleStreamStoppedEvent(StreamStoppedReason.STREAM_STOPPED_REASON_USER_INITIATED)
        } else {
          stateStrategy.sendEvent(StreamingLifecycleEvent.StartedStreaming)

          streamingStateData?.let {
            it.streamingActive = true

            it.ttsDelegate?.announceTTS(
                it.mediaStreamChannel,
                com.meta.media.stream.proto.StreamingLifecycleEvent.TOGGLE_TO_SG_WHILE_LIVE,
            )
          }
        }
      }
      // ERROR_CODE_DOFF gets its own not-worn error; every other failure code becomes the generic
      // start error.
      ErrorCode.ERROR_CODE_DOFF -> {
        stateStrategy.sendEvent(StreamingErrorEvent.StartStreamError(StreamingErrorEvent.StreamingErrorID.STREAM_START_DEVICE_NOT_WORN))
      }
      else -> {
        stateStrategy.sendEvent(StreamingErrorEvent.StartStreamError(StreamingErrorEvent.StreamingErrorID.STREAM_START_ERROR))
      }
    }
  }

  /**
   * StoppedStreaming is always sent first, and the reason then decides whether a StopStreamError
   * follows. Stops requested by the user, the client or the companion device produce no error, and
   * neither does any reason not listed. Example: STREAM_STOPPED_REASON_THERMAL_THRESHOLD adds
   * STREAM_STOPPED_REASON_THERMAL_HOT. Both battery-low reasons share one id, while a peak power
   * interrupt reports STREAM_START_BATTERY_LOW.
   */
  private fun handleStreamStoppedEvent(streamStoppedReason: StreamStoppedReason) {
    Log.d(TAG, "handleStreamStoppedEvent, reason: $streamStoppedReason")

    stateStrategy.sendEvent(StreamingLifecycleEvent.StoppedStreaming)

    val streamingError: StreamingErrorEvent.StreamingErrorID? = when (streamStoppedReason) {
      StreamStoppedReason.STREAM_STOPPED_REASON_USER_INITIATED,
      StreamStoppedReason.STREAM_STOPPED_REASON_CLIENT_INITIATED,
      StreamStoppedReason.STREAM_STOPPED_REASON_COMPANION_DEVICE_REQUESTED_SERVICE_STOP -> null
      StreamStoppedReason.STREAM_STOPPED_REASON_DOFF -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_DOFF
      StreamStoppedReason.STREAM_STOPPED_REASON_CLOSE_ARMS -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_HINGE_CLOSED
      StreamStoppedReason.STREAM_STOPPED_REASON_INACTIVITY -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_INACTIVE
      StreamStoppedReason.STREAM_STOPPED_REASON_USER_PAUSE -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_USER_PAUSE
      StreamStoppedReason.STREAM_STOPPED_REASON_SYSTEM_PREEMPT -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_DEVICE_IN_USE
      StreamStoppedReason.STREAM_STOPPED_REASON_SYSTEM_SHUTDOWN -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_ERROR
      StreamStoppedReason.STREAM_STOPPED_REASON_PEAK_POWER_INTERRUPT -> StreamingErrorEvent.StreamingErrorID.STREAM_START_BATTERY_LOW
      StreamStoppedReason.STREAM_STOPPED_REASON_TAMPER_DETECTED -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_TAMPER_DETECTED
      StreamStoppedReason.STREAM_STOPPED_REASON_BATTERY_LOW -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_BATTERY_LOW
      StreamStoppedReason.STREAM_STOPPED_REASON_SYSTEM_SHUTDOWN_BATTERY -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_BATTERY_LOW
      StreamStoppedReason.STREAM_STOPPED_REASON_THERMAL_THRESHOLD -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_THERMAL_HOT
      StreamStoppedReason.STREAM_STOPPED_REASON_CAMERA_FAILURE -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_CAMERA_FAILURE
      StreamStoppedReason.STREAM_STOPPED_REASON_AUDIO_FAILURE -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_AUDIO_FAILURE
      StreamStoppedReason.STREAM_STOPPED_REASON_MOBILE_STREAM_ERROR -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_REASON_MOBILE_STREAM_ERROR
      StreamStoppedReason.STREAM_STOPPED_REASON_VERSION_NOT_SUPPORTED -> StreamingErrorEvent.StreamingErrorID.STREAM_START_VERSION_INCOMPATIBILITY
      StreamStoppedReason.STREAM_STOPPED_REASON_UNKNOWN -> StreamingErrorEvent.StreamingErrorID.STREAM_STOPPED_ERROR
      else -> null
    }

    streamingError?.let {
      stateStrategy.sendEvent(StreamingErrorEvent.StopStreamError(it))
      return
    }
  }

  /**
   * Configuration responses are only logged; neither result changes state.
   */
  private fun handleResponseCallback(error: com.meta.media.stream.proto.Error) {
    Log.d(TAG, "handleResponseCallback")
    if (error.code == ErrorCode.ERROR_CODE_SUCCESS) {
      Log.d(TAG, "success")
    } else {
      Log.d(TAG, "error: ${error.code}")
    }
  }

  /**
   * Stores the device's supported version range, then runs the version check through
   * sendConnectedEvent. Example: a device reporting 1 to 3 against the SDK range 1 to 1 passes, so
   * Connected is sent.
   */
  private fun handleSessionSettings(sessionSettings: ByteBuffer) {
    Log.d(TAG, "handleSessionSettings")

    val sessionSettingsProto = sessionSettings?.let { SessionSettings.parseFrom(it) }
    sessionSettingsProto?.supportedVersions?.let {
      deviceMinVersion = it.minVersion
      deviceMaxVersion = it.maxVersion
    }

    sendConnectedEvent()
  }

  // rebases device timestamps onto the local elapsed-time clock
  class PresentationTimeAdjuster(private val clock: Clock = Clock()) {

    /**
     * Gives microseconds since boot from elapsedRealtimeNanos, a monotonic clock that keeps
     * counting through deep sleep.
     */
    class Clock {
      fun getElapsedTimeUs(): Long = SystemClock.elapsedRealtimeNanos() / 1000
    }

    /**
     * Per-stream offset from device time to local time, fixed by the first packet of that stream
     * and null until then.
     */
    private var videoDelta: Long? = null
    private var audioDelta: Long? = null

    /**
     * The first call computes local time minus device time and stores it, and later calls add the
     * same offset. The spacing between device timestamps is therefore kept exactly, and drift
     * between the two clocks is not corrected.
     */
    fun adjustVideoPts(downloadedTimeUs: Long): Long {
      val delta = videoDelta ?: (clock.getElapsedTimeUs() - downloadedTimeUs).also { videoDelta = it }
      return downloadedTimeUs + delta
    }

    /**
     * Works like adjustVideoPts but with its own offset, so audio and video are each anchored to
     * the moment of their own first packet.
     */
    fun adjustAudioPts(downloadedTimeUs: Long): Long {
      val delta = audioDelta ?: (clock.getElapsedTimeUs() - downloadedTimeUs).also { audioDelta = it }
      return downloadedTimeUs + delta
    }

    /**
     * Clears both offsets so the next packets of each stream re-anchor.
     */
    fun reset() {
      videoDelta = null
      audioDelta = null
    }
  }

  /**
   * Any connected link level (HIGH, MEDIUM or LOW) calls handleDeviceConnected, which returns
   * early while the SnApp channel is open, so level changes open no new channel. DISCONNECTED
   * drops the SnApp channel reference without closing it, so the next connected state opens a
   * fresh one.
   */
  private val deviceStateMonitor : (LinkState, LinkStateReason) -> Unit = { state, reason ->
    when (state) {
      LinkState.HIGH, LinkState.MEDIUM, LinkState.LOW -> {
        device?.let { handleDeviceConnected(it) }
      }
      LinkState.DISCONNECTED -> {
        snAppChannel = null
        handleDeviceDisconnected(reason)
      }
      else -> {}
    }
  }

  /**
   * Refuses to open a second channel while the current one is not closed, and opens nothing once
   * exit has begun.
   */
  internal fun handleDeviceConnected(device: Device) {
    Log.d(TAG, "handleDeviceConnected: Creating connection to snAppChannel for ${device.metadata.deviceName}")

    if (snAppChannel?.closed?.not() == true) {
      Log.d(TAG, "handleDeviceConnected: snAppChannel is already connected for ${device.metadata.deviceName}")
      return
    }

    if (connectionStateExitInitiated.get()) {
      Log.d(TAG, "handleDeviceConnected: connectionState has initiated exit.")
      return
    }

    // The callbacks below are attached before the init and start messages are sent, so the start
    // response has a handler when it arrives.
    val localSnAppChannel = device.connection.openChannel(28)

    localSnAppChannel.onReceived = { data -> handleSnAppChannelOnReceived(localSnAppChannel, device, data) }

    // A channel error only raises a connection error; the channel stays stored in snAppChannel.
    localSnAppChannel.onError = { error ->
      Log.d(TAG, "handleDeviceConnectedOnError error=$error")
      stateStrategy.sendEvent(ErrorEvent.ConnectionError(ErrorEvent.ErrorID.BLUETOOTH_CONNECTION_ERROR))
    }

    localSnAppChannel.onClosed = {
      Log.d(TAG, "handleDeviceConnectedOnClosed")
    }

    // cleared again in cleanUp
    snAppChannel = localSnAppChannel

    // The DEVICE_STATE subscription goes first, then the start request whose response drives
    // connectMediaStreamChannel.
    sendCompanionDeviceInitMessage(localSnAppChannel)
    sendStartSignalToAppManager(localSnAppChannel)
  }

  /**
   * An error is reported only when a media channel exists, so a link drop before the app started
   * raises none. The status flow is reset to Disconnected, which the collector ignores.
   */
  internal fun handleDeviceDisconnected(disconnectReason: LinkStateReason?) {
    if (streamingStateData?.mediaStreamChannel != null) {
      deviceData.state.value = DeviceInfo.Disconnected(device?.metadata?.deviceName.orEmpty())

      stateStrategy.sendEvent(ErrorEvent.ConnectionError(ErrorEvent.ErrorID.BLUETOOTH_CONNECTION_ERROR))
    }
  }

  /**
   * Treats the canonicals event as showing a version-1 device when no session settings have filled
   * in the range. Once a range is known nothing happens here, so Connected comes from whichever of
   * the two arrives first, and session settings arriving later call sendConnectedEvent again.
   */
  private fun receivedDeviceCanonicals() {
    if (deviceMinVersion == 0 && deviceMaxVersion == 0) {
      // no session settings received yet, so version 1 is assumed for the device
      Log.d(TAG, "Received device canonicals event first. Assuming version 1 for device.")
      deviceMinVersion = SDK_MIN_VERSION
      deviceMaxVersion = SDK_MAX_VERSION
      sendConnectedEvent()
    }
  }

  /**
   * Connected is sent only after isVersionCompatible passes; on failure that method raises its own
   * error.
   */
  private fun sendConnectedEvent() {
    // check if server's maxversion is above client's minversion
    // and server's minversion is below client's maxversion
    if (!isVersionCompatible()) {
      return
    }

    stateStrategy.sendEvent(LifecycleEvent.Connected.INSTANCE)
  }

  /**
   * The buffer comes from ByteBuffer.wrap, so its position is 0 and limit-many bytes make up the
   * whole message. A double capture press toggles streaming by the current state: it requests a
   * stop while StreamingState is current, a start while this state is current, and nothing in any
   * other state.
   */
  protected fun handleUserEvent(data: ByteBuffer) {
    Log.d(TAG, "handleUserEvent")

    val byteArray = ByteArray(data.limit())
    data.get(byteArray)

    val userEvent = UserEventNotification.parseFrom(byteArray)

    Log.d(TAG, "userEventType: ${userEvent.userEvent}, userEventAction: ${userEvent.userEventAction}")
    when (userEvent.userEvent) {
      UserEventType.ShortCapturePress -> {
        stateStrategy.sendEvent(GlassesGestureEvent.ToggleButtonPress(PressType.SINGLE) )
      }
      UserEventType.DoubleTapCaptouch -> {
        stateStrategy.sendEvent(GlassesGestureEvent.CapacitiveTouch(GestureType.DOUBLE_TAP))
      }
      UserEventType.DoubleCapturePress -> {
        if (streamingStateData?.currentState is StreamingState) {
          stateStrategy.sendEvent(StreamingStateFlowEvent.StopStreaming)
        } else if (streamingStateData?.currentState is ConnectionState) {
          stateStrategy.sendEvent(StreamingStateFlowEvent.StartStreaming)
        }
      }
      else -> {}
    }

    when (userEvent.userEventAction) {
      UserEventAction.USER_EVENT_ACTION_REQUEST_PHOTO_CAPTURE -> {}
      else -> {}
    }
  }

  /**
   * Timer values are set only when present in the shared data and are narrowed to Int. The don
   * check bypass is always requested, frame capture follows photoCaptureEnabled, and the SDK's own
   * version range goes along.
   */
  private fun configureSessionSettings() {
    Log.d(TAG, "configureSessionSettings")
    val timerSettings = TimerSettings.newBuilder()
    val overrideSettings = OverrideSettings.newBuilder()
    val supportedVersions = SupportedVersions.newBuilder()

    streamingStateData?.let {
      it.doffTimerSec?.let { doffTimer -> timerSettings.setDoffTimerSec(doffTimer.toInt()) }
      it.inactiveTimerSec?.let { inactiveTimer ->
        timerSettings.setInactivityTimerSec(inactiveTimer.toInt())
      }

      overrideSettings.setAllowFrameCapture(it.photoCaptureEnabled)
      overrideSettings.setBypassDonCheck(true)

      supportedVersions.setMinVersion(SDK_MIN_VERSION)
      supportedVersions.setMaxVersion(SDK_MAX_VERSION)
    }

    val sessionSettings =
        SessionSettings.newBuilder()
            .setTimerSettings(timerSettings.build())
            .setOverrideSettings(overrideSettings.build())
            .setApplicationType(
                ApplicationType.APPLICATION_TYPE_UNKNOWN
            )
            .setApplicationName(streamingStateData?.applicationName)
            .setSupportedVersions(supportedVersions.build())

    val sessionSettingsProto: SessionSettings = sessionSettings.build()
    // Sent only when the media channel exists. Unlike the SnApp sends, any exception from send is
    // not caught here.
    streamingStateData?.let {
      it.mediaStreamChannel
          ?.let { channel ->
            channel.send(
              TypedBuffer(
                MessageType.MESSAGE_TYPE_SESSION_SETTINGS.ordinal,
                sessionSettingsProto.toByteArray(),
              ))
          }
    }
  }

  /**
   * The request carries the audio config even when audio is disabled; enabled is true only when
   * audioEnabled is.
   */
  private fun configureAudioStream() {
    Log.d(TAG, "configureAudio")

    streamingStateData?.let {
      it.mediaStreamChannel
          ?.let { channel ->
            val configureAudioStreamRequest =
                ConfigureAudioStreamRequest.newBuilder()
                    .setEnabled(streamingStateData?.audioEnabled == true)
                    .setConfig(getAudioConfig())
                    .build()

            channel.send(
              TypedBuffer(
                MessageType.MESSAGE_TYPE_CONFIGURE_AUDIO_STREAM_REQUEST.ordinal,
                configureAudioStreamRequest.toByteArray(),
              ))
          }
    }
  }

  /**
   * The request carries the video config even when video is disabled; enabled is true only when
   * videoEnabled is.
   */
  private fun configureVideoStream() {
    Log.d(TAG, "configureVideo")

    streamingStateData?.let {
      it.mediaStreamChannel
          ?.let { channel ->
            val configureVideoStreamRequest =
                ConfigureVideoStreamRequest.newBuilder()
                    .setEnabled(streamingStateData?.videoEnabled == true)
                    .setConfig(getVideoConfig())
                    .build()

            channel.send(
              TypedBuffer(
                MessageType.MESSAGE_TYPE_CONFIGURE_VIDEO_STREAM_REQUEST.ordinal,
                configureVideoStreamRequest.toByteArray(),
              ))
          }
    }
  }

  /**
   * Without an audio format, the config is built with proto defaults. The codec profile is
   * converted by its Kotlin ordinal, so that enum's order must match AudioCodecProfile's numbers.
   */
  private fun getAudioConfig(): AudioConfig {
    Log.d(TAG, "getAudioConfig")

    val audioConfig = AudioConfig.newBuilder()
    streamingStateData?.audioFormat?.let {
      audioConfig.setMime(it.codec.type)
      audioConfig.setSampleRateHz(it.sampleRate)
      audioConfig.setBitrateBps(it.bitRate)
      audioConfig.setNumberOfChannels(it.channelCount)
      audioConfig.setCodecProfile(AudioCodecProfile.forNumber(it.codecProfile.ordinal))
    }

    return audioConfig.build()
  }

  /**
   * Format fields are copied only when a video format is set. The EIS mode is passed as a raw
   * number through setEisModeValue, independent of the format.
   */
  private fun getVideoConfig(): VideoConfig {
    Log.d(TAG, "getVideoConfig")

    val videoConfig = VideoConfig.newBuilder()
    streamingStateData?.let {
      it.videoFormat?.let { videoFormat ->
        videoConfig.setMime(videoFormat.codec.type)
        videoConfig.setWidth(videoFormat.width)
        videoConfig.setHeight(videoFormat.height)
        videoConfig.setBitrate(videoFormat.bitRate)
        videoConfig.setFrameRate(videoFormat.frameRate)
        videoConfig.setIFrameInterval(videoFormat.iFrameInterval)
      }

      it.eisMode?.let { eisMode -> videoConfig.setEisModeValue(eisMode.toInt()) }
    }

    return videoConfig.build()
  }

  /**
   * When the chunk fits, its bytes from position to limit are copied into dst. Otherwise a new
   * direct buffer sized to dst's capacity plus the chunk's capacity receives dst's written bytes
   * and then the chunk, and it replaces the field chosen by mediaType. The grown buffer stays in
   * use, since clear keeps capacity. Example: an audio buffer of 1024 with 900 written and a
   * 300-byte chunk: 124 < 300, so a 1324-byte buffer holds 1200 bytes with 124 left.
   */
  private fun appendMediaData(mediaType: MediaType, byteBuffer: ByteBuffer?, dst: ByteBuffer?) {
    if (byteBuffer == null || dst == null) {
      return
    }

    if (dst.remaining() >= byteBuffer.remaining()) {
      dst.put(byteBuffer)
    } else {
      // the chunk does not fit, so grow the cast buffer
      fun allocAndPut(src: ByteBuffer): ByteBuffer {
        val newBuff = ByteBuffer.allocateDirect(src.capacity() + byteBuffer.capacity())
        // flip turns dst's written bytes, from 0 up to its old position, into the readable range.
        src.flip()
        newBuff.put(src)
        newBuff.put(byteBuffer)
        return newBuff
      }

      when (mediaType) {
        MediaType.AUDIO -> audioCastBuffer = allocAndPut(dst)
        MediaType.VIDEO -> videoCastBuffer = allocAndPut(dst)
        MediaType.PHOTO -> photoCastBuffer = allocAndPut(dst)
      }
    }
  }

  /**
   * The photo format decides the representation: HEIC keeps the raw buffer, BITMAP decodes it, and
   * any other format, or none, gives null.
   */
  private fun getPhotoData(byteBuffer: ByteBuffer): PhotoData? {
    return when (streamingStateData?.photoFormat?.type) {
      PhotoType.HEIC -> PhotoData(PhotoType.HEIC, byteBuffer, null)
      PhotoType.BITMAP -> PhotoData(PhotoType.BITMAP, null, getBitmap(byteBuffer))
      else -> null
    }
  }

  /**
   * Decodes the bytes and returns a copy rotated by 90 degrees, so a 640 by 480 decode comes back
   * as 480 by 640; returns null when decoding fails.
   */
  private fun getBitmap(byteBuffer: ByteBuffer): Bitmap? =
      (if (byteBuffer.hasArray()) {
        BitmapFactory.decodeByteArray(
            byteBuffer.array(),
            byteBuffer.arrayOffset(),
            byteBuffer.array().size - byteBuffer.arrayOffset(),
        )
      } else {
        // direct buffers have no backing array, so copy the bytes out first
        val bytes = byteBuffer.toByteArraySafe()
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
      })
          ?.let {
            // The unrotated decode is recycled in finally, so its memory is released even when
            // createBitmap throws.
            try {
              val width = it.width
              val height = it.height
              val matrix = Matrix()
              matrix.postRotate(90f)
              Bitmap.createBitmap(it, 0, 0, width, height, matrix, true)
            } finally {
              it.recycle()
            }
          }

  /**
   * Initial capacities are the MAX_*_CHUNK_SIZE constants, and appendMediaData grows a buffer when
   * a packet needs more. A media kind that is not enabled keeps its current buffer, which is null
   * on first use and after cleanUp, so its chunks are dropped.
   */
  private fun initializeCastBuffers() {
    streamingStateData?.let {
      if (it.audioEnabled) audioCastBuffer = ByteBuffer.allocateDirect(MAX_AUDIO_CHUNK_SIZE)
      if (it.videoEnabled) videoCastBuffer = ByteBuffer.allocateDirect(MAX_VIDEO_CHUNK_SIZE)
      if (it.photoCaptureEnabled) photoCastBuffer = ByteBuffer.allocateDirect(MAX_PHOTO_CHUNK_SIZE)
    }
  }

  /**
   * Releases resources in order: the buffers, the media channel and its stored reference, the
   * SnApp channel, the adjuster, the status collector, then the leases, the monitor and the
   * device. Close failures are ignored so the rest still runs. Resetting the exit flag lets a
   * later onExit run again, and Disconnected is sent last.
   */
  private fun cleanUp() {
    Log.d(TAG, "cleanUp")

    audioCastBuffer?.clear()
    audioCastBuffer = null
    videoCastBuffer?.clear()
    videoCastBuffer = null
    photoCastBuffer?.clear()
    photoCastBuffer = null

    runCatching { streamingStateData?.mediaStreamChannel?.close() }

    streamingStateData?.mediaStreamChannel = null
    runCatching { snAppChannel?.close() }
    snAppChannel = null
    presentationTimeAdjuster = null
    deviceStateJob?.cancel()
    deviceStateJob = null

    linkedDevices.clear()
    mediumLinkLease?.dispose()
    mediumLinkLease = null
    highLinkLease?.dispose()
    highLinkLease = null
    stateMonitor?.dispose()
    stateMonitor = null
    device = null

    connectionStateExitInitiated.set(false)

    stateStrategy.sendEvent(LifecycleEvent.Disconnected.INSTANCE)
  }

  /**
   * Compatible only when the SDK minimum is not below the device minimum and the SDK maximum is
   * not above the device maximum. Example: a device range of 2 to 3 fails the first test with
   * INVALID_APP_VERSION, and a device maximum of 0 fails the second with INVALID_FIRMWARE_VERSION.
   */
  private fun isVersionCompatible(): Boolean {
    Log.d(TAG, "Device minVersion: $deviceMinVersion, Device maxVersion: $deviceMaxVersion")
    Log.d(TAG, "SDK minVersion: $SDK_MIN_VERSION, SDK maxVersion: $SDK_MAX_VERSION")

    if (SDK_MIN_VERSION < deviceMinVersion) {
      Log.d(TAG, "Version incompatibility detected. SDK needs to be updated.")
      stateStrategy.sendEvent(ErrorEvent.ConnectionError(ErrorEvent.ErrorID.INVALID_APP_VERSION))
      return false
    } else if (SDK_MAX_VERSION > deviceMaxVersion) {
      Log.d(TAG, "Version incompatibility detected. Device needs to be updated.")
      stateStrategy.sendEvent(ErrorEvent.ConnectionError(ErrorEvent.ErrorID.INVALID_FIRMWARE_VERSION))
      return false
    }

    Log.d(TAG, "Device and SDK versions are compatible!")
    return true
  }

  /**
   * Returns early, leaving the state inactive, without shared StreamingStateData or without a
   * device. Otherwise the link monitor drives the SnApp channel setup and a coroutine on
   * Dispatchers.Default forwards device status; any previous job is cancelled first, so only one
   * collector runs.
   */
  override fun onEnter() {
    val sharedStateData = stateStrategy.sharedStateData as? StreamingStateData
    if (sharedStateData == null) {
      Log.d(TAG, "onEnter: StreamingSharedStateData is null")
      return
    }
    streamingStateData = sharedStateData

    if (streamingStateData?.device == null) {
      Log.d(TAG, "onEnter: device is null")
      return
    }

    device = streamingStateData?.device
    device?.let {
      linkedDevices.add(it)

      stateMonitor = it.monitorState(deviceStateMonitor)

      deviceStateJob?.cancel()
      deviceStateJob = CoroutineScope(Dispatchers.Default).launch {
        deviceData.state.collect(deviceStateFlowCollector)
      }
    }

    Log.d(TAG, "onEnter: creating MEDIUM LinkLease.")

    // The medium lease is requested here; the high lease follows once the media channel opens.
    mediumLinkLease = device?.createLinkLease(1) { Log.d(TAG, "mediumLinkLease callback") }
  }

  /**
   * compareAndSet lets only the first caller proceed until cleanUp resets the flag. The future is
   * created before the stop signal, so a response arriving at once can complete it. get blocks the
   * calling thread for up to DISCONNECT_TIMEOUT; on timeout or any other failure cleanUp still
   * runs, so resources are released whether or not the device answered.
   */
  @SuppressLint("NewApi")
  override fun onExit() {
    Log.d(TAG, "onExit")
    if (!connectionStateExitInitiated.compareAndSet(false, true)) {
      // already initiated, do nothing
      return
    }

    appManagerShutdownFuture = CompletableFuture<String>()
    sendStopSignalToAppManager()

    // wait until SNAM has shutdown service
    runCatching {
      appManagerShutdownFuture?.get(DISCONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
    }.onFailure {
      Log.d(TAG, "Mediastreaming device service shut down timed out.")
      cleanUp()
    }.onSuccess { result ->
      Log.d(TAG, "Received mediastreaming device service shut down response: $result")
      cleanUp()
    }
  }

  companion object {
    private const val TAG = "MSG:ConnectionState"
    /**
     * The SDK's supported protocol version range, compared in isVersionCompatible and sent in the
     * session settings.
     */
    private const val SDK_MIN_VERSION = 1
    private const val SDK_MAX_VERSION = 1

    /**
     * Initial cast buffer capacities in bytes. They bound only the first allocation, since
     * appendMediaData grows buffers on demand.
     */
    private const val MAX_PHOTO_CHUNK_SIZE = 960
    private const val MAX_VIDEO_CHUNK_SIZE = 88064
    private const val MAX_AUDIO_CHUNK_SIZE = 1024

    /**
     * Upper bound in milliseconds on how long onExit waits for the app manager's answer.
     */
    private const val DISCONNECT_TIMEOUT = 500L
  }
}

package com.meta.wearable.mwsdk.mediastreaming.api

import android.content.Context
import android.util.Log

import com.facebook.wearable.datax.LocalChannel
import com.facebook.wearable.datax.TypedBuffer
import com.facebook.wearable.datax.util.ByteBufferOutputStream
import com.meta.wearable.mwsdk.core.MetaWearables
import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.core.api.DeviceManager
import com.meta.wearable.mwsdk.core.api.LinkState
import com.meta.wearable.mwsdk.core.api.Subscription
import com.meta.wearable.mwsdk.mediastreaming.codec.types.AudioFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.PhotoFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat
import com.meta.wearable.mwsdk.mediastreaming.events.Error
import com.meta.wearable.mwsdk.mediastreaming.events.ErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.listeners.EventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKErrorEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKLifecycleEventListener
import com.lorletix.snappmanager.`CompanionDeviceInitOuterClass$CompanionDeviceInit` as CompanionDeviceInit
import com.lorletix.snappmanager.`CompanionDeviceInitOuterClass$CompanionDeviceSubscriptions` as CompanionDeviceSubscriptions
import com.lorletix.snappmanager.`CompanionDeviceMessageTypeOuterClass$CompanionDeviceMessageType` as CompanionDeviceMessageType
import com.lorletix.snappmanager.`DeviceStateOuterClass$DeviceState` as DeviceState

import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Meta Wearable Media Streaming SDK (Meta Wearables Stream SDK): Singleton class that controls
 * access and the lifecycle of the [MetaWearablesSDKStreamingSession]. This class handles the
 * discovery of wearable devices and provides interfaces to create, control and monitor media (i.e.
 * video, audio and photo) streaming capabilities, compatible with supported devices.
 */
class MediaStreamingKit private constructor(private val deviceManager: DeviceManager) {
  private var selectedDevice: Device? = null
  private var activeDeviceUuid: UUID? = null
  private var deviceMonitorSubscription: Subscription? = null
  private val deviceMap: MutableMap<UUID, Device> = mutableMapOf()
  private val linkStateMap: MutableMap<UUID, Subscription> = mutableMapOf()
  private val lowLinkLeaseMap: MutableMap<UUID, Subscription> = mutableMapOf()
  val snAppChannelMap: MutableMap<UUID, LocalChannel> = mutableMapOf()
  private val hingeStateMap: MutableMap<UUID, DeviceState.HingeState> = mutableMapOf()
  private val mostRecentDevices = mutableListOf<UUID>()
  private val currentSessions: MutableMap<UUID, MetaWearablesSDKStreamingSession> = mutableMapOf()
  private val sessionLifecycleEventListeners:
      MutableMap<UUID, MetaWearablesSDKLifecycleEventListener> =
      mutableMapOf()
  private val sessionErrorEventListener:
      MutableMap<UUID, MetaWearablesSDKErrorEventListener> =
      mutableMapOf()
  private val lock = Any()
  private val isMediaStreamKitActive = AtomicBoolean(false)

  private val eventListenersList = mutableListOf<EventListener>()

  companion object {
    private const val TAG = "MSG:MediaStreamingKit"

    // Reads of instance use double-checked locking, and @Volatile makes the assigned instance
    // visible to other threads.
    @Volatile private var instance: MediaStreamingKit? = null
    private var packageName: String? = null

    fun getInstance(context: Context): MediaStreamingKit {
      // packageName is overwritten on every call. The instance and its device manager come from
      // the first context only.
      packageName = context.getPackageName()
      Log.d(TAG, "getInstance packageName: $packageName")
      return instance
          ?: synchronized(this) {
            instance
                ?: MediaStreamingKit(MetaWearables.getInstance(context).getDeviceManager()).also {
                  instance = it
                }
          }
    }
  }

  /**
   * Starts the Meta Wearables Stream SDK with the provided event listeners. This method does not
   * support selecting a device to connect to; instead, it will determine the eligible list of
   * devices and default to the best choice based on whichever device the user most recently opened.
   *
   * @param context The context of the application.
   * @param eventListeners The event listeners to use.
   */
  fun start(context: Context, vararg eventListeners: EventListener) {
    // Ensure that when MediaStreamKit starts, the selected device is the default value (null)
    setSelectedDevice(null)
    // Helper function for starting MediaStreamKit
    Log.d(TAG, "Starting Meta Wearables MediaStreamKit without specifying selected device." )
    startHelper(context, *eventListeners)
  }

  /**
   * Starts the Meta Wearables Stream SDK with the provided event listeners. This method supports
   * specifying which device to select.
   *
   * @param context The context of the application.
   * @param selectedDevice The selected device to use. This will not have an effect if the hinge is
   * closed.
   * @param eventListeners The event listeners to use.
   */
  fun start(context: Context, selectedDevice: Device, vararg eventListeners: EventListener) {
      // Ensure that when MediaStreamKit starts, it uses the provided device as the selected device
      setSelectedDevice(selectedDevice)
      // Helper function for starting MediaStreamKit
      Log.d(TAG, "Starting Meta Wearables MediaStreamKit with selected device: ${selectedDevice.metadata?.deviceUUID}")
      startHelper(context, *eventListeners)
  }

  // A function that clears all old devices and finds a new valid active device
  private fun clearOldAndFindNewActiveDevice(requestId: UUID) {
    Log.d(TAG, "Clear old and find new active device [requestId: $requestId]")
    // If there is an active device currently, clear them
    activeDeviceUuid?.let { deviceId ->
      Log.d(TAG, "Clearing active device. uuid=$deviceId [requestId: $requestId]")
      // Ensure there is no active device at the time of now actively streaming
      setActiveDeviceUuid(null)
      // Stop streaming and disconnect from the device
      stopStreamingAndDisconnectFromDevice(deviceId)
    }
    // Determine the device to attempt connection to
    val uuid = determineSessionDeviceUuid()
    Log.d(TAG, "Identified new active device. Attempting to connect. uuid=$uuid [requestId: $requestId]")
    // Connect to the device
    currentSessions[uuid]?.connect()
  }

  // Function that creates a session for any given device
  private fun createSession(device: Device, context: Context): MetaWearablesSDKStreamingSession {
    // Create session for the device
    val session = MetaWearablesSDKStreamingSession(context, device)
    val deviceUUID = device.metadata.deviceUUID
    // Add all the non-higher order event listeners to the session
    eventListenersList
        .filterNot { it is MetaWearablesSDKLifecycleEventListener ||
                     it is MetaWearablesSDKErrorEventListener }
        .forEach { session.addEventListener(it) }
    // Create Lifecycle Event listener so that functionality of the MetaWearablesSDKStreamingSession
    // and MetaWearablesSDK remain in sync
    val lifecycleEventListener =
        object : MetaWearablesSDKLifecycleEventListener {
          override fun connected() {
            handleSessionConnected(deviceUUID)
          }

          override fun disconnected() {
            // Callbacks from a session that is not the active one are ignored while another device
            // is active. Sessions torn down by handleSessionConnected or a hinge close therefore
            // never reach the app's listeners. When no device is active, any session's disconnect
            // is forwarded.
            if (activeDeviceUuid != deviceUUID && activeDeviceUuid != null) {
              return
            }

            eventListenersList
                .filterIsInstance<MetaWearablesSDKLifecycleEventListener>()
                .forEach {
                  it.disconnected()
                }
            handleDisconnected(deviceUUID)
          }

          override fun selectedDevice(device: Device?) {
            handleSelectedActiveDevice(device)
          }

          override fun startedStreaming() {
            Log.i(TAG, "StreamingSession started streaming for device id: $deviceUUID")
            handleStartedStreaming(deviceUUID)
          }

          override fun stoppedStreaming() {
            Log.i(TAG, "StreamingSession stopped streaming for device id: $deviceUUID")
            handleStoppedStreaming(deviceUUID)
          }
        }
    // Attach the lifecycle event listener to the session object
    session.addEventListener(lifecycleEventListener)
    sessionLifecycleEventListeners[deviceUUID] = lifecycleEventListener
    // Create an Error Event Listener so that functionality of the MetaWearablesSDKStreamingSession
    // and MetaWearablesSDK remain in sync
    val errorEventListener =
        object : MetaWearablesSDKErrorEventListener {
          override fun connectionError(errorId: Error) {
            handleConnectionError(errorId, deviceUUID)
          }

          override fun streamingError(errorId: Error) {
            handleStreamingError(errorId, deviceUUID)
          }
        }
    // Attach the error event listener to the session and keep it for this device
    session.addEventListener(errorEventListener)
    sessionErrorEventListener[deviceUUID] = errorEventListener
    // Configure the session's media features
    session.apply {
      // Defaults are photo capture on, decoded audio and video on, and encoded audio and video
      // off.
      photoCaptureEnabled(true) // bool
      setPhotoFormat(PhotoFormat.defaultFormat) // PhotoFormat

      audioStreamingEnabled(true) // bool
      receiveDecodedAudio(true) // bool
      receiveEncodedAudio(false) // bool
      setAudioFormat(AudioFormat.defaultFormat)

      videoStreamingEnabled(true) // bool
      receiveDecodedVideo(true) // bool
      receiveEncodedVideo(false) // bool
      setVideoFormat(VideoFormat.defaultFormat)
    }
    Log.d(TAG, "StreamingSession created for device name: ${device.metadata.deviceName}, id: $deviceUUID")
    return session
  }

  // Function that determines which device to start a session for
  private fun determineSessionDeviceUuid(): UUID? {
    // first check if there is a selectedDevice and if it has an open hinge state for the latest
    // state of the device, if so we return that deviceUUID immediately,
    // otherwise we need to figure out if theres an open hingeState
    val selectedDeviceUuid = selectedDevice?.metadata?.deviceUUID
    var sessionDeviceUuid: UUID? = null
    // A selected device wins unless its hinge is known to be CLOSED. A device with no hinge report
    // yet counts as not closed.
    if (
        selectedDeviceUuid != null &&
            hingeStateMap[selectedDeviceUuid] != DeviceState.HingeState.CLOSED
    ) {
      sessionDeviceUuid = selectedDeviceUuid
    } else if (mostRecentDevices.isNotEmpty()) {
      // mostRecentDevices holds only devices whose last hinge report was OPEN. An OPEN report
      // moves the uuid to the end of the list, and a CLOSED report removes it.
      sessionDeviceUuid = mostRecentDevices.last()
    } else {
      // otherwise pick the first session whose device hinge is not known to be closed
      val openHingeUuidList = mutableListOf<UUID>()
      for (deviceUuids in currentSessions.keys) {
        if (hingeStateMap[deviceUuids] != DeviceState.HingeState.CLOSED) {
          openHingeUuidList.add(deviceUuids)
        }
      }
      // This is null when there are no sessions or every session's device is known to be closed.
      sessionDeviceUuid = openHingeUuidList.firstOrNull()
    }
    // Return the session DeviceUuid
    return sessionDeviceUuid
  }

  // Handles connection errors; listeners are notified only when the error is on the active device
  private fun handleConnectionError(e: Error, deviceUuid: UUID) {
    if (activeDeviceUuid == deviceUuid) {
      Log.e(TAG, "Connection error detected for active device $deviceUuid!")
      // if stream error detected on active session, notify userside applications
      eventListenersList
          .filterIsInstance<MetaWearablesSDKErrorEventListener>()
          .forEach { it.connectionError(e) }
    }

    // This runs for errors on any session, not just the active one. stopStreaming() is a full
    // stop(), which disposes all subscriptions and terminates every session, so start must be
    // called again afterwards.
    stopStreaming()
  }

  // Function that handles creating sessions on device connection and finding a new active device
  // if there isn't one existing
  internal fun handleDeviceConnected(device: Device, context: Context) {
    Log.d(TAG, "Device was connected. name=${device.metadata.deviceName} uuid=${device.metadata.deviceUUID}")
    val deviceUuid = device.metadata.deviceUUID
    // create a session for the device if one doesn't exist already
    currentSessions[deviceUuid] = currentSessions[deviceUuid] ?: createSession(device, context)
    // add the device to the snAppChannelMap if it doesn't exist already
    snAppChannelMap[device.metadata.deviceUUID] =
        snAppChannelMap[device.metadata.deviceUUID]
            ?: device.connection
                .openChannel(28)
                .apply {
                  onReceived = { typedBuffer -> handleSnAppChannelOnReceived(device, typedBuffer) }
                  onError = { exception ->
                    Log.e(TAG, "handleDeviceConnected: channel.onError, identifier=${device.metadata.deviceName}", exception)
                  }
                  onClosed = {
                    Log.d(TAG, "handleDeviceConnected: channel.onClosed, identifier=${device.metadata.deviceName}")
                    snAppChannelMap.remove(device.metadata.deviceUUID)
                  }
                }
                .also { channel -> sendCompanionDeviceInitMessage(channel) }
    // If there is no active device yet, try to find one
    synchronized(lock) {
      if (activeDeviceUuid == null) {
        // Create a unique requestId for tracking and debugging this auto-connection request
        val requestId = UUID.randomUUID()
        Log.d(TAG, "Device connected. Active device not found. Attempting to find a new one. [requestId: $requestId]")
        // Clear old connections and attempt to assign a new active device
        clearOldAndFindNewActiveDevice(requestId)
      }
    }
  }

  // Function to handle device disconnected
  internal fun handleDisconnected(deviceUuid: UUID) {
    Log.d(TAG, "Device $deviceUuid has disconnected.")
    // Once the selected device is cleared, the next choice falls back to mostRecentDevices or any
    // session whose hinge is not closed.
    val selected = selectedDevice?.metadata?.deviceUUID == deviceUuid
    if (selected) {
      // If the selected device has disconnected, ensure there is no selected device at this moment
      Log.d(TAG, "Selected device $deviceUuid has disconnected.")
      setSelectedDevice(null)
    }
    // If active device disconnected then we must clear old and find a new active device
    if (activeDeviceUuid == deviceUuid) {
      // Create a unique requestId for tracking and debugging this request to find a new active device
      val requestId = UUID.randomUUID()
      Log.d(TAG, "Active device $deviceUuid has disconnected. Finding a new active device [requestId: $requestId]")
      // Ensure that the current device is unselected
      handleSelectedActiveDevice(null)
      // Clear old sessions and find a new one
      clearOldAndFindNewActiveDevice(requestId)
    }
  }

  // Tracks the hinge state and disconnects from closed devices or connects to opened ones
  private fun handleHingeState(device: Device, hingeState: DeviceState.HingeState) {
    Log.d(TAG, "handleHingeState: Device ${device.metadata.deviceName} ${device.metadata.deviceUUID} hingeState: $hingeState")
    when (hingeState) {
      DeviceState.HingeState.CLOSED -> {
        // Removing the device here and marking it CLOSED keeps determineSessionDeviceUuid from
        // choosing it.
        mostRecentDevices.remove(device.metadata.deviceUUID)
        hingeStateMap[device.metadata.deviceUUID] = DeviceState.HingeState.CLOSED

        // checking and stopping selected device
        if (device.metadata.deviceUUID == selectedDevice?.metadata?.deviceUUID) {
          Log.d(TAG, "Selected device hinge closed, clearing selected device")
          handleSelectedActiveDevice(null)
          // This covers a selected device that is not the active one. If it is also active, the
          // branch below clears it again and picks a replacement.
          stopStreamingAndDisconnectFromDevice(device.metadata.deviceUUID)
        }
        // checking and stopping active device
        if (activeDeviceUuid == device.metadata.deviceUUID) {
          handleSelectedActiveDevice(null)
          // create a unique request id that starts a new session on a different device thats in the
          // cache
          val requestId = UUID.randomUUID()
          Log.d(TAG, "Active device hinge closed, stopping session on ${device.metadata.deviceUUID} " +
                     "and finding a new one [requestId: $requestId]")
          // clear connections and attempt to assign a new connection
          clearOldAndFindNewActiveDevice(requestId)
        } else {
          // here if the device isnt active we just stop this session
          stopStreamingAndDisconnectFromDevice(device.metadata.deviceUUID)
        }
      }
      DeviceState.HingeState.OPEN -> {
        mostRecentDevices.remove(device.metadata.deviceUUID)
        mostRecentDevices.add(device.metadata.deviceUUID)
        hingeStateMap[device.metadata.deviceUUID] = DeviceState.HingeState.OPEN
        // when the hinge state is open we will connect to the device but only if no other device
        // is connected to in this case
        if (activeDeviceUuid == null) {
          Log.d(TAG, "handleHingeState: No active device, starting session on ${device.metadata.deviceUUID}")
          currentSessions[device.metadata.deviceUUID]?.connect()
        }
      }
      else -> {
        // for all other hinge states nothing needs to happen
      }
    }
  }

  // Handles the event where a glasses/device has been selected as the active device
  private fun handleSelectedActiveDevice(device: Device?) {
    Log.d(TAG, "Selected device ${device?.metadata?.deviceUUID}.")
    eventListenersList
        .filterIsInstance<MetaWearablesSDKLifecycleEventListener>()
        .forEach { it.selectedDevice(device) }
  }

  // Function that handles setting the active device and connecting to it
  private fun handleSessionConnected(deviceId: UUID) {
    synchronized(lock) {
      // The first session to report connected becomes the active device. Every other session is
      // then disconnected here, and any session reporting connected later is disconnected in the
      // else branch. This rule holds only if all callers check and set activeDeviceUuid under
      // lock.
      if (activeDeviceUuid == null) {
        Log.d(TAG, "The active device is now $deviceId")
        setActiveDeviceUuid(deviceId)
        handleSelectedActiveDevice(deviceMap[deviceId])
        eventListenersList
            .filterIsInstance<MetaWearablesSDKLifecycleEventListener>()
            .forEach {
              it.connected()
            }
        // stopStreamingAndDisconnectFromDevice only reads currentSessions, so iterating its keys
        // while calling it does not modify the map.
        currentSessions.keys.forEach { id ->
          if (id != activeDeviceUuid) {
            Log.d(TAG, "Stopping session on device: $id because active device has already been found")
            stopStreamingAndDisconnectFromDevice(id)
          }
        }
      } else {
        Log.d(TAG, "There is already an active device $activeDeviceUuid, cannot continue connecting to $deviceId")
        stopStreamingAndDisconnectFromDevice(deviceId)
      }
    }
  }

  // Function that handles messages from the on received event specifically for the snAppChannel
  private fun handleSnAppChannelOnReceived(device: Device, typedBuffer: TypedBuffer) {
    // forNumber returns null for an unknown type number. Such messages match no branch below and
    // are ignored.
    val type = CompanionDeviceMessageType.forNumber(typedBuffer.type)
    Log.d(TAG, "handleSnAppChannelOnReceived identifier=${device.metadata.deviceName} " +
               "type=${typedBuffer.type} " +
               "forNumber=${CompanionDeviceMessageType.forNumber(typedBuffer.type)}")
    // Only the three state types below are parsed as DeviceState, after their type is checked.
    // this is a state update and we must update our inner map
    if (
        type == CompanionDeviceMessageType.SEND_STATE_DEVICE_STATE_START ||
            type == CompanionDeviceMessageType.SEND_STATE_DEVICE_STATE_UPDATE ||
            type == CompanionDeviceMessageType.SEND_STATE_HINGE
    ) {
      Log.d(TAG, "Device State received from ${device.metadata.deviceUUID}")
      val data: DeviceState =
          DeviceState.parseFrom(
              typedBuffer.bytes,
          )
      val hingeState: DeviceState.HingeState = data.hinge
      handleHingeState(device, hingeState)
    }
  }

  // Notifies the listeners when the active session has started streaming
  private fun handleStartedStreaming(deviceId: UUID) {
    if (activeDeviceUuid == deviceId) {
      Log.d(TAG, "active session $deviceId has started streaming.")
      eventListenersList
          .filterIsInstance<MetaWearablesSDKLifecycleEventListener>()
          .forEach { it.startedStreaming() }
    }
  }

  // Notifies the listeners when the active session has stopped streaming
  private fun handleStoppedStreaming(deviceId: UUID) {
    if (activeDeviceUuid == deviceId) {
      Log.d(TAG, "active session $deviceId has stopped streaming.")
      eventListenersList
          .filterIsInstance<MetaWearablesSDKLifecycleEventListener>()
          .forEach { it.stoppedStreaming() }
    }
  }

  // Function that handles stream errors, if they occur in the active session the error will be sent
  // to the registered error listeners
  private fun handleStreamingError(e: Error, deviceId: UUID) {
    // only notify if the streamerror occurred on the active session
    if (activeDeviceUuid == deviceId) {
      Log.e(TAG, "Stream stopped error detected for active device $deviceId!")
      eventListenersList
          .filterIsInstance<MetaWearablesSDKErrorEventListener>()
          .forEach { it.streamingError(e) }
    }
    // As with connection errors, any session's streaming error stops the whole kit.
    stopStreaming()
  }

  // Tracks a device and monitors its link while paired, or tears down its session when unpaired
  private fun onDeviceUpdated(device: Device, isPaired: Boolean, context: Context) {
    // Device callbacks that arrive after stop() are dropped, so no sessions are recreated.
    if (!isMediaStreamKitActive.get()) {
      Log.e(TAG, "Meta Wearables MediaStreamKit has been stopped")
      return
    }

    val deviceUuid = device.metadata.deviceUUID
    val deviceName = device.metadata.deviceName

    deviceMap[deviceUuid] = device

    Log.d(TAG, "onDeviceUpdated: device $deviceName isPaired: $isPaired")
    if (isPaired) {
      // Monitor the link state when the device is paired
      linkStateMap[deviceUuid] =
          device.monitorState { linkState, reason ->
            Log.d(TAG, "monitorState: $linkState for $reason. Device: ${device.metadata.deviceName}")
            when (linkState) {
              // LOW and MEDIUM are both treated as reachable. handleDeviceConnected tolerates
              // repeated calls.
              LinkState.LOW,
              LinkState.MEDIUM -> {
                  // when the link is low or medium the device is reachable, so we can
                  // start the connection process
                  handleDeviceConnected(device, context)
                }
              // handleDisconnected acts only when this device is the selected or active one.
              LinkState.DISCONNECTED,
              LinkState.REMOVED -> {
                  // when the link goes away, make sure the active session is cleaned up
                  handleDisconnected(deviceUuid)
                }
              else -> {}
            }
          }

      // create a low link lease so our sdk is notified when the lease state changes
      lowLinkLeaseMap[device.metadata.deviceUUID] =
          device.createLinkLease(0) { leaseState ->
            Log.d(TAG, "created LOW LinkLease: linkStateChanged: $leaseState")
          }
    } else {
      Log.d(TAG, "Device unpaired, name: $deviceName, id: $deviceUuid")
      // If device is unpaired
      val unpairedDeviceSession = currentSessions.remove(deviceUuid)
      if (unpairedDeviceSession != null) {
        unpairedDeviceSession.disconnect()
        unpairedDeviceSession.terminate()
      }
      deviceMap.remove(deviceUuid)
      linkStateMap.remove(deviceUuid)?.dispose()
      lowLinkLeaseMap.remove(deviceUuid)?.dispose()
      snAppChannelMap.remove(deviceUuid)?.close()
    }
  }

  // Subscribes to device state updates over the given channel
  private fun sendCompanionDeviceInitMessage(channel: LocalChannel?) {
    Log.d(TAG, "sendCompanionDeviceInit: sending message")
    val message =
        CompanionDeviceInit.newBuilder()
            .addSubscriptions(CompanionDeviceSubscriptions.DEVICE_STATE)
            .build()
    val byteBuffer = ByteBuffer.allocateDirect(message.getSerializedSize())
    val output = ByteBufferOutputStream(byteBuffer)
    message.writeTo(output)
    // flip sets position back to 0 and limit to the end of the written bytes. Without it, send
    // would see zero remaining bytes. For example, a 6-byte message goes from position 6 and limit
    // 6 to position 0 and limit 6.
    byteBuffer.flip()
    channel?.let {
      try {
        it.send(TypedBuffer(1000, byteBuffer))
      } catch (e: Exception) {
        Log.d(TAG, "sendCompanionDeviceInit: Error sending message", e)
      }
    }
  }

  // Function to set a new active device uuid
  private fun setActiveDeviceUuid(deviceUuid: UUID?) {
    Log.d(TAG, "activeDeviceUuid changed from $activeDeviceUuid to $deviceUuid")
    activeDeviceUuid = deviceUuid
  }

  // Function that sets a new selected device
  private fun setSelectedDevice(device: Device?) {
    Log.d(TAG, "selectedDevice changed from ${selectedDevice?.metadata?.deviceUUID} " +
               "to ${device?.metadata?.deviceUUID}")
    selectedDevice = device
  }

  // Registers the listeners and starts monitoring devices if the kit is not already running
  private fun startHelper(context: Context, vararg eventListeners: EventListener) {
    // stop() does not clear activeDeviceUuid. Resetting it here lets a restart choose a new active
    // device.
    setActiveDeviceUuid(null)
    eventListenersList.clear()
    eventListenersList.addAll(eventListeners)
    synchronized(lock) {
      // getAndSet ensures monitorDevices is subscribed only once per start/stop cycle. The
      // listener list above is replaced even when the kit is already running.
      if (!isMediaStreamKitActive.getAndSet(true)) {
        Log.d(TAG, "Starting Meta Wearables MediaStreamKit")
        deviceMonitorSubscription =
            deviceManager.monitorDevices { device: Device, isPaired: Boolean ->
              onDeviceUpdated(device, isPaired, context)
            }
        deviceManager.start()
      } else {
        Log.w(TAG, "Meta Wearables MediaStreamKit has already been started")
      }
    }
  }

  // Function that safely disconnects devices and stops sessions
  private fun stopStreamingAndDisconnectFromDevice(deviceUuid: UUID) {
    Log.d(TAG, "stopStreamingAndDisconnectFromDevice: $deviceUuid")
    // get the session and try to disconnect
    val deviceSession = currentSessions[deviceUuid]
    if (deviceSession != null) {
      deviceSession.stopStreaming()
      deviceSession.disconnect()
    }
  }

  /**
   * Captures a photo from the active streaming session.
   *
   * If there is no active device, the error listeners receive an invalid state flow error.
   */
  fun capturePhoto() {
    // Ensure that we are only capturing the photo from the active session
    if (activeDeviceUuid == null) {
      Log.e(TAG, "Cannot capture photo due to no active streaming session")
      eventListenersList
          .filterIsInstance<MetaWearablesSDKErrorEventListener>()
          .forEach { it.streamingError(ErrorEvent.ErrorID.INVALID_STATE_FLOW_REQUEST) }
    } else {
      // If no session is stored for the active device, the lookup returns null and nothing is
      // captured.
      currentSessions[activeDeviceUuid]?.capturePhoto()
    }
  }

  /**
   * Pauses streaming from the active device, if there is one.
   */
  fun pauseStreaming() {
    // This only stops streaming. The session stays connected and remains active.
    activeDeviceUuid?.let { deviceId ->
      Log.d(TAG, "pauseStreaming: pausing streaming from active device $deviceId")
      currentSessions[deviceId]?.stopStreaming()
    }
  }

  /**
   * Starts streaming from the active device, requires that the method [start] is called before
   * this function.
   */
  fun startStreaming() {
    Log.d(TAG, "Start streaming was called")
    if (!isMediaStreamKitActive.get()) {
      Log.e(TAG, "MediaStreamKit is not currently active")
      eventListenersList
          .filterIsInstance<MetaWearablesSDKErrorEventListener>()
          .forEach { it.streamingError(ErrorEvent.ErrorID.INVALID_STATE_FLOW_REQUEST) }
    } else if (activeDeviceUuid != null) {
      Log.d(TAG, "startStreaming: start streaming from active device $activeDeviceUuid")
      currentSessions[activeDeviceUuid]?.startStreaming()
    } else {
      Log.e(TAG, "Streaming error. Active device was not found.")
      eventListenersList
          .filterIsInstance<MetaWearablesSDKErrorEventListener>()
          .forEach { it.streamingError(ErrorEvent.ErrorID.BLUETOOTH_CONNECTION_ERROR) }
    }
  }

  /**
   * Full reset of the Meta Wearables Stream SDK.
   *
   * This method stops the SDK, disposes the device subscriptions, and stops, disconnects and
   * terminates all sessions.
   *
   * After calling this method, you must call [start] again before initiating any new streaming
   * sessions.
   */
  fun stop() {
    synchronized(lock) {
      deviceMonitorSubscription?.dispose()
      linkStateMap.values.forEach { it.dispose() }
      lowLinkLeaseMap.values.forEach { it.dispose() }
      snAppChannelMap.values.toList().forEach { it.close() }
      snAppChannelMap.clear()
      currentSessions.values.forEach { session ->
        session.stopStreaming()
        session.disconnect()
        session.terminate()
      }
      currentSessions.clear()
      handleSelectedActiveDevice(null)
      // The active flag is cleared last, after every session is terminated.
      isMediaStreamKitActive.set(false)
      Log.d(TAG, "Meta Wearables MediaStreamKit stopped")
    }
  }

  /**
   * Stops streaming by stopping the SDK through [stop], then clears the selected device.
   */
  fun stopStreaming() {
    // This is a full reset of the kit. Use pauseStreaming to stop the stream but keep the session
    // connected.
    stop()
    handleSelectedActiveDevice(null)
  }
}

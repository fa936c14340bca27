/*
 * Drives a two-level state machine for a device session: a connection state and, nested under it,
 * a streaming state. The current state and a flow lock are kept in shared state data. Requests
 * arrive as state-flow events and are checked against the current state and the lock before states
 * are entered or exited. Error events tear states down, and lifecycle events release the lock.
 * Outgoing events are posted to one of three registered Android handlers, chosen by event type.
 * initialize must run before events are handled, since with no shared data every flow request is
 * rejected.
 */
package com.meta.wearable.mwsdk.mediastreaming.statestrategy.impl

import android.content.Context
import android.os.Handler
import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.mediastreaming.codec.types.AudioFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat
import com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers.AudioEventHandler
import com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers.GenericEventsHandler
import com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers.VideoEventHandler
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import com.meta.wearable.mwsdk.mediastreaming.events.AudioEvent
import com.meta.wearable.mwsdk.mediastreaming.events.ErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.events.Event
import com.meta.wearable.mwsdk.mediastreaming.events.LifecycleEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StateFlowEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StreamingErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StreamingStateFlowEvent
import com.meta.wearable.mwsdk.mediastreaming.events.VideoEvent
import com.meta.wearable.mwsdk.mediastreaming.permissions.PermissionsManager
import com.meta.wearable.mwsdk.mediastreaming.state.ConnectionState
import com.meta.wearable.mwsdk.mediastreaming.state.StreamingState
import com.meta.wearable.mwsdk.mediastreaming.state.intf.CanHandleEvent
import com.meta.wearable.mwsdk.mediastreaming.state.intf.State
import com.meta.wearable.mwsdk.mediastreaming.state.statedata.StreamingStateData
import com.meta.wearable.mwsdk.mediastreaming.state.statedata.shared.SharedStateData
import com.meta.wearable.mwsdk.mediastreaming.statestrategy.intf.StateStrategy

/**
 * Holds the context used for permission checks and the application label, and the device that
 * initialize copies into the shared data.
 */
class StreamingStateStrategy(private val context: Context, private val device: Device) :
    StateStrategy {

    companion object {
        private const val TAG = "MSG:StreamingStateStrategy"

        /**
         * These values are copied unchanged into the shared data by initialize; nothing else in
         * this class reads them.
         */
        private const val RFCOMM_UUID = "8B0D2687-42A4-44CB-9436-FBA3B9B96DE2"
        private const val MIN_FIRMWARE_VERSION = "51593260000000100"
        private const val DEVICE_NAME = "hammerhead"
        private const val MEDIA_STREAM_APP_ID = 27
        private const val EIS_MODE = 2

        /**
         * Timer lengths in seconds, per their names, passed to the shared data as doffTimerSec and
         * inactiveTimerSec.
         */
        private const val DOFF_TIMER_SEC = 15
        private const val INACTIVE_TIMER_SEC = 360
    }

    /**
     * Null until initialize and again after terminate; while null, isValidStateFlow returns false
     * for every event and the state setters here do nothing.
     */
    override var sharedStateData: SharedStateData? = null

    /**
     * Set by registerEventHandler and cleared by terminate; sendEvent drops any event whose target
     * handler is null.
     */
    private var audioEventHandler: Handler? = null
    private var videoEventHandler: Handler? = null
    private var genericEventsHandler: Handler? = null

    /**
     * Both states are created once and compared by identity in exitState and isValidStateFlow, so
     * currentState must hold one of these two instances or null.
     */
    private val connectionState: State = ConnectionState(this)
    private val streamingState: State = StreamingState(this)

    /**
     * A handler of any other type is ignored, and registering a second handler of the same type
     * replaces the first.
     */
    override fun registerEventHandler(handler: Handler?) {
        when (handler) {
            is AudioEventHandler -> audioEventHandler = handler
            is VideoEventHandler -> videoEventHandler = handler
            is GenericEventsHandler -> genericEventsHandler = handler
        }
    }

    /**
     * Sets the state before onEnter so that it is already current during entry, then locks the
     * flow so guarded requests are rejected until handleLifecycleEvent clears the lock.
     */
    private fun enterState(state: State) {
        Log.d(TAG, "enterState: ${state.javaClass.simpleName}")
        sharedStateData?.currentState = state
        sharedStateData?.stateFlowLocked = true
        state.onEnter()
    }

    /**
     * Calls onExit whether or not the given state is current, then unlocks the flow and picks the
     * next state.
     */
    private fun exitState(state: State) {
        state.onExit()
        sharedStateData?.stateFlowLocked = false

        when (state) {
            connectionState -> {
                Log.d(
                    TAG,
                    "exitState: ConnectionState to null" + if (sharedStateData?.currentState == null) " (forced)" else ""
                )
                sharedStateData?.currentState = null
            }

            streamingState -> {
                // Falls back to the connection state when any state is set, otherwise stays null;
                // for example, exiting streaming during a disconnect sets connectionState, and the
                // following exitState(connectionState) then clears it to null.
                val nextState = if (sharedStateData?.currentState != null) connectionState else null
                Log.d(
                    TAG,
                    "exitState: StreamingState to ${
                        nextState?.javaClass?.simpleName ?: null
                    }" + if (nextState == null) " (forced)" else ""
                )
                sharedStateData?.currentState = nextState
            }

            else -> {
                Log.d(TAG, "exitState: unknown case: ${state.javaClass.simpleName}")
            }
        }
    }

    /**
     * StartConnection needs no current state, StartStreaming needs the connection state, and the
     * photo and pause or resume requests need the streaming state, each also with the lock clear.
     * StopStreaming and StartDisconnect skip the lock check, so they are accepted even while an
     * entered state has not yet reported back. Unknown events and missing shared data give false.
     */
    private fun isValidStateFlow(event: StateFlowEvent): Boolean {
        return sharedStateData?.let {
            when (event) {
                is StreamingStateFlowEvent.StartStreaming -> {
                    (it.currentState == connectionState) && !it.stateFlowLocked
                }

                is StreamingStateFlowEvent.PauseVideoStreaming,
                is StreamingStateFlowEvent.ResumeVideoStreaming,
                is StreamingStateFlowEvent.CapturePhoto,
                is StreamingStateFlowEvent.PhotoReceived -> {
                    (it.currentState == streamingState) && !it.stateFlowLocked
                }

                is StreamingStateFlowEvent.StopStreaming -> {
                    it.currentState == streamingState
                }

                is StateFlowEvent.StartConnection -> {
                    (it.currentState == null) && !it.stateFlowLocked
                }

                is StateFlowEvent.StartDisconnect -> {
                    // Accepted from either state, so a disconnect during streaming exits both
                    // levels in handleStateFlowEvent.
                    it.currentState != null
                }

                else -> false
            }
        } ?: false
    }

    override fun checkPermissionsGranted(): Boolean {
        Log.d(TAG, "checkPermissionsGranted")
        return PermissionsManager(context).areRequiredPermissionsGranted()
    }

    override fun handleErrorEvent(event: ErrorEvent) {
        Log.d(TAG, "handleErrorEvent: ${event.javaClass.simpleName}, ${event.errorId.msg}")
        // Errors for rejected requests leave the states as they are.
        if (event.errorId == ErrorEvent.ErrorID.INVALID_STATE_FLOW_REQUEST) {
            return
        }

        when (event) {
            is StreamingErrorEvent.StartStreamError -> {
                if (event.errorId == StreamingErrorEvent.StreamingErrorID.STREAM_START_DOFF) {
                    Log.d(TAG, "STREAM_START_DOFF")
                }
                exitState(streamingState)
            }

            is StreamingErrorEvent.StreamingError -> {
                if (event.errorId == StreamingErrorEvent.StreamingErrorID.PHOTO_CAPTURE_NOT_ENABLED) {
                    Log.d(TAG, "PHOTO_CAPTURE_NOT_ENABLED")
                }
            }

            is StreamingErrorEvent.StopStreamError -> {
                exitState(streamingState)
            }

            is ErrorEvent.ConnectionError -> {
                // Streaming is exited first so that it falls back to the connection state, which
                // the second call then clears to null.
                exitState(streamingState)
                exitState(connectionState)
            }
        }
    }

    override fun handleLifecycleEvent(event: LifecycleEvent) {
        Log.d(TAG, "handleLifecycleEvent: ${event.javaClass.simpleName}")
        // Any lifecycle event releases the lock set by enterState, which lets the next guarded
        // request through.
        sharedStateData?.stateFlowLocked = false
    }

    override fun handleStateFlowEvent(event: StateFlowEvent) {
        val eName = event.javaClass.simpleName
        Log.d(TAG, "handleStateFlowEvent: $eName")

        // A rejected request is reported as an error event rather than thrown, and no state
        // changes.
        if (!isValidStateFlow(event)) {
            Log.d(TAG, "Current state is ${sharedStateData?.currentState} can't process $eName")
            sendEvent(
                ErrorEvent(ErrorEvent.ErrorID.INVALID_STATE_FLOW_REQUEST)
            )
            return
        }

        when (event) {
            is StateFlowEvent.StartConnection -> {
                // Without the required permissions no state is entered, and the failure goes out
                // as a connection error.
                if (!checkPermissionsGranted()) {
                    sendEvent(
                        ErrorEvent.ConnectionError(ErrorEvent.ErrorID.BLUETOOTH_PERMISSION_ERROR)
                    )
                    return
                }
                enterState(connectionState)
            }

            is StreamingStateFlowEvent.StartStreaming -> {
                enterState(streamingState)
            }

            is StreamingStateFlowEvent.CapturePhoto,
            is StreamingStateFlowEvent.PhotoReceived -> {
                (sharedStateData as? StreamingStateData)?.let {
                    // Photo requests are refused only when the shared data is streaming data with
                    // photo capture turned off. Otherwise they are passed to the streaming state
                    // if it can handle events.
                    if (!it.photoCaptureEnabled) {
                        sendEvent(
                            StreamingErrorEvent.StreamingError(StreamingErrorEvent.StreamingErrorID.PHOTO_CAPTURE_NOT_ENABLED)
                        )
                        return
                    }
                }
                (streamingState as? CanHandleEvent)?.handleEvent(event)
            }

            is StreamingStateFlowEvent.StopStreaming -> {
                exitState(streamingState)
            }

            is StateFlowEvent.StartDisconnect -> {
                exitState(streamingState)
                exitState(connectionState)
            }

            else -> {
                // no-op
            }
        }
    }

    override fun initialize() {
        Log.d(TAG, "initialize")
        // Builds new streaming data from the constants, the device and the default audio and video
        // formats; handled events read and change this object.
        sharedStateData = StreamingStateData().apply {
            this.device = this@StreamingStateStrategy.device
            rfcommUuid = RFCOMM_UUID
            minFirmwareVersion = MIN_FIRMWARE_VERSION
            deviceName = DEVICE_NAME
            mediaStreamAppId = MEDIA_STREAM_APP_ID
            doffTimerSec = DOFF_TIMER_SEC
            inactiveTimerSec = INACTIVE_TIMER_SEC
            eisMode = EIS_MODE
            audioFormat = AudioFormat.defaultFormat
            videoFormat = VideoFormat.defaultFormat
            // The host app's label as resolved through the package manager.
            applicationName =
                context.applicationInfo.loadLabel(context.packageManager).toString()
        }
    }

    /**
     * Routes audio and video events to their own handlers and all others to the generic one, using
     * the event hash code as the message what. When there is no matching handler, the event is
     * dropped.
     */
    override fun sendEvent(event: Event) {
        Log.d(TAG, "sendEvent: ${event::class.simpleName}")
        when (event) {
            is AudioEvent -> audioEventHandler?.let {
                it.sendMessage(it.obtainMessage(event.hashCode(), event))
            }

            is VideoEvent -> videoEventHandler?.let {
                it.sendMessage(it.obtainMessage(event.hashCode(), event))
            }

            else -> genericEventsHandler?.let {
                it.sendMessage(it.obtainMessage(event.hashCode(), event))
            }
        }
    }

    override fun terminate() {
        Log.d(TAG, "terminate")
        // Both states are exited in the same order as on disconnect, so their onExit runs before
        // the shared data is terminated and cleared.
        exitState(streamingState)
        exitState(connectionState)

        sharedStateData?.terminate()
        sharedStateData = null

        audioEventHandler = null
        videoEventHandler = null
        genericEventsHandler = null
    }
}

/*
 * Coordinates media streaming for one device. The constructor loads native libraries, builds and
 * initializes a streaming state strategy, takes its shared StreamingStateData and registers a
 * generic media event handler with the strategy. The register methods write settings into that
 * shared state data. Enabling audio or video builds a new dedicated handler on its own thread and
 * registers it with the strategy. sendEvent queues each event on the handler for its type, and
 * terminate tears the strategy, handlers, surface and coroutine scope down.
 */
package com.meta.wearable.mwsdk.mediastreaming.coordinator

import android.content.Context
import android.os.HandlerThread
import android.view.Surface

import com.facebook.soloader.SoLoader
import com.meta.wearable.mwsdk.core.api.Device
import com.meta.wearable.mwsdk.mediastreaming.codec.types.AudioFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.PhotoFormat
import com.meta.wearable.mwsdk.mediastreaming.codec.types.VideoFormat
import com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers.AudioEventHandler
import com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers.GenericEventsHandler
import com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers.GenericMediaEventsHandler
import com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers.VideoEventHandler
import com.meta.wearable.mwsdk.mediastreaming.coordinator.intf.EventCoordinator
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import com.meta.wearable.mwsdk.mediastreaming.events.AudioEvent
import com.meta.wearable.mwsdk.mediastreaming.events.Event
import com.meta.wearable.mwsdk.mediastreaming.events.VideoEvent
import com.meta.wearable.mwsdk.mediastreaming.listeners.EventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKAudioEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKErrorEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKGestureEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKLifecycleEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKPhotoEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKStateEventListener
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKVideoEventListener
import com.meta.wearable.mwsdk.mediastreaming.state.statedata.StreamingStateData
import com.meta.wearable.mwsdk.mediastreaming.statestrategy.impl.StreamingStateStrategy
import com.meta.wearable.mwsdk.mediastreaming.statestrategy.intf.StateStrategy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** The Coordinator for the Media Streaming stack. This is per Device */
class MediaStreamingEventCoordinator(context: Context, device: Device) :
    EventCoordinator {

    /**
     * Shared by every handler. The SupervisorJob keeps one failed child coroutine from cancelling
     * its siblings, and terminate cancels the whole scope.
     */
    private val backgroundScope =
        CoroutineScope(Dispatchers.Default + SupervisorJob()) // Scope for background work

    /**
     * Listeners are kept here because the audio and video handlers may not exist yet when a
     * listener is registered. Each is copied into its handler only when that handler is built.
     */
    private var audioEventListener: MetaWearablesSDKAudioEventListener? = null
    private var videoEventListener: MetaWearablesSDKVideoEventListener? = null

    /**
     * These stay null until the matching register method runs, and sendEvent skips a type whose
     * handler is null.
     */
    private var audioEventHandler: AudioEventHandler? = null
    private var videoEventHandler: VideoEventHandler? = null
    private var genericEventsHandler: GenericEventsHandler? = null

    private var stateStrategy: StateStrategy? = null

    /**
     * All format, surface and forwarding setters write into this object, which is the same
     * instance the strategy holds.
     */
    private var streamingStateData: StreamingStateData? = null

    init {
        // Native libraries are loaded before the strategy is built.
        SoLoader.init(context, 0)

        val strategy =
            StreamingStateStrategy(
                context,
                device,
            )
        // The strategy is initialized before its shared state is read and before any handler is
        // registered.
        strategy.initialize()
        stateStrategy = strategy

        // A hard cast, so the constructor throws ClassCastException if the strategy's shared state
        // is of any other type.
        streamingStateData = strategy.sharedStateData as StreamingStateData

        // Photo, lifecycle, state, gesture and error events all run on one thread named
        // "AllOtherEvents".
        val handler =
            GenericMediaEventsHandler(
                createHandlerThread("AllOtherEvents"),
                backgroundScope,
                stateStrategy,
            )
        genericEventsHandler = handler
        stateStrategy?.registerEventHandler(handler)
    }

    companion object {
        private const val TAG = "MSG:MediaStreamingEventCoordinator"
    }

    override fun registerAudioStreamingEnabled(shouldDoAudioSend: Boolean) {
        Log.d(TAG, "registerAudioStreamingEnabled: $shouldDoAudioSend")
        streamingStateData?.audioEnabled = shouldDoAudioSend
        // A new handler is built on every call, even when false is passed. The old one is disposed
        // first, so at most one audio handler is held.
        audioEventHandler?.dispose()
        audioEventHandler = AudioEventHandler(createHandlerThread("AudioEvents"), backgroundScope)
        // The listener is copied at this moment. An audio listener registered later reaches the
        // handler only after this method is called again.
        audioEventHandler?.audioEventListener = audioEventListener
        // The !! cannot fail here because the field was assigned two lines above.
        stateStrategy?.registerEventHandler(audioEventHandler!!)

        return
    }

    override fun registerCustomAudioFormat(audioFormat: AudioFormat) {
        Log.d(TAG, "registerCustomAudioFormat: $audioFormat")
        streamingStateData?.audioFormat = audioFormat
    }

    override fun registerCustomPhotoFormat(photoFormat: PhotoFormat) {
        Log.d(TAG, "registerCustomPhotoFormat: $photoFormat")
        streamingStateData?.photoFormat = photoFormat
    }

    override fun registerCustomVideoFormat(videoFormat: VideoFormat) {
        Log.d(TAG, "registerCustomVideoFormat: $videoFormat")
        streamingStateData?.videoFormat = videoFormat
    }

    override fun registerEventListener(listener: EventListener) {
        Log.d(TAG, "registerEventListener: ${listener::class.simpleName}")

        // Only the first matching branch runs, so a listener that implements several interfaces is
        // stored under the earliest one. A type that matches no branch is ignored without any log.
        if (listener is MetaWearablesSDKAudioEventListener) {
            audioEventListener = listener
        } else if (listener is MetaWearablesSDKVideoEventListener) {
            // Like the audio listener, this is held until registerVideoStreamingEnabled passes it
            // to a new handler.
            videoEventListener = listener
        } else if (listener is MetaWearablesSDKPhotoEventListener) {
            (genericEventsHandler as? GenericMediaEventsHandler)?.photoEventListener = listener
        } else if (listener is MetaWearablesSDKLifecycleEventListener) {
            // Generic listeners are set straight on the existing handler, so they take effect at
            // once. They are lost if genericEventsHandler is null after terminate.
            genericEventsHandler?.lifecycleEventListener = listener
        } else if (listener is MetaWearablesSDKStateEventListener) {
            genericEventsHandler?.glassesStateEventListener = listener
        } else if (listener is MetaWearablesSDKGestureEventListener) {
            genericEventsHandler?.glassesGestureEventListener = listener
        } else if (listener is MetaWearablesSDKErrorEventListener) {
            genericEventsHandler?.errorEventListener = listener
        }
    }

    override fun registerPhotoCaptureEnabled(registered: Boolean) {
        // Only the shared flag changes, and unlike the other setters this one writes no log.
        streamingStateData?.photoCaptureEnabled = registered
    }

    override fun registerRenderingSurface(surface: Surface) {
        Log.d(TAG, "registerRenderingSurface: $surface")

        // terminate releases this surface.
        streamingStateData?.surface = surface
    }

    override fun registerToReceiveDecodedAudio(register: Boolean) {
        Log.d(TAG, "registerToReceiveDecodedAudio: $register")

        // Each forwarding setter only flips a flag in the shared state, and no handler is rebuilt.
        streamingStateData?.decodedAudioForwarding = register
    }

    override fun registerToReceiveDecodedVideo(register: Boolean) {
        Log.d(TAG, "registerToReceiveDecodedVideo: $register")

        streamingStateData?.decodedVideoForwarding = register
    }

    override fun registerToReceiveEncodedAudio(register: Boolean) {
        Log.d(TAG, "registerToReceiveEncodedAudio: $register")

        streamingStateData?.encodedAudioForwarding = register
    }

    override fun registerToReceiveEncodedVideo(register: Boolean) {
        Log.d(TAG, "registerToReceiveEncodedVideo: $register")

        streamingStateData?.encodedVideoForwarding = register
    }

    override fun registerVideoStreamingEnabled(shouldDoVideoSend: Boolean) {
        Log.d(TAG, "registerVideoStreamingEnabled: $shouldDoVideoSend")

        streamingStateData?.videoEnabled = shouldDoVideoSend
        // This mirrors the audio path: the previous video handler is disposed and replaced on a
        // fresh thread whatever the flag's value.
        videoEventHandler?.dispose()
        videoEventHandler = VideoEventHandler(createHandlerThread("VideoEvents"), backgroundScope)
        // The video listener registered so far is copied into the new handler at this point.
        videoEventHandler?.videoEventListener = videoEventListener
        stateStrategy?.registerEventHandler(videoEventHandler!!)

        return
    }

    /**
     * Audio or video events sent before their streaming was enabled, or after terminate, are
     * dropped because the handler is null.
     */
    override fun sendEvent(event: Event) {
        Log.d(TAG, "sendEvent: ${event::class.simpleName}")

        when (event) {
            is AudioEvent -> {
                // The message's what code is the event's hashCode, and the event rides as the
                // message object.
                audioEventHandler?.sendMessage(
                    audioEventHandler!!.obtainMessage(event.hashCode(), event)
                )
            }
            is VideoEvent -> {
                videoEventHandler?.sendMessage(
                    videoEventHandler!!.obtainMessage(event.hashCode(), event)
                )
            }
            else -> {
                // Send all other events to other event handler
                genericEventsHandler?.sendMessage(
                    genericEventsHandler!!.obtainMessage(event.hashCode(), event)
                )
            }
        }
    }

    override fun terminate() {
        Log.d(TAG, "terminate")

        // The strategy is shut down before the handlers are disposed.
        stateStrategy?.terminate()
        stateStrategy = null

        // Each handler is disposed and its field nulled, so later sendEvent calls find no handler.
        genericEventsHandler?.dispose()
        genericEventsHandler = null

        audioEventHandler?.dispose()
        audioEventHandler = null

        videoEventHandler?.dispose()
        videoEventHandler = null

        // Release the surface
        streamingStateData?.surface?.release()

        // Clearing these keeps a later audio or video handler from receiving the old listeners.
        // The generic handler's listeners go with that handler.
        audioEventListener = null
        videoEventListener = null

        // Cancel all coroutines in the backgroundScope
        backgroundScope.cancel()
    }

    /**
     * The thread is started before it is returned, so its looper exists when a handler is built on
     * it. Each call starts a new thread.
     */
    private fun createHandlerThread(name: String): HandlerThread {
        val thread = HandlerThread(name)
        thread.start()
        return thread
    }
}

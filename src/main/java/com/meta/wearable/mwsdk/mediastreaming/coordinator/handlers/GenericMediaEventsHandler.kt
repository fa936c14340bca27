/*
 * Receives events posted as Android Messages to a handler thread and handles photo,
 * streaming-error and streaming-lifecycle events in this class, passing every other event up to
 * GenericEventsHandler. handleMessage pulls the Event out of the Message and sends PhotoEvents to
 * handlePhotoEventMessage, and anything else to the parent's handleMessage. The overridden
 * handlers each launch a coroutine in backgroundScope, so listener callbacks run off the handler
 * thread. The listeners are read only when a coroutine runs, so dispose, which clears them,
 * decides whether an event that is already queued still reaches a listener.
 */
package com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers

import android.os.HandlerThread
import android.os.Message
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import com.meta.wearable.mwsdk.mediastreaming.events.ErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.events.Event
import com.meta.wearable.mwsdk.mediastreaming.events.LifecycleEvent
import com.meta.wearable.mwsdk.mediastreaming.events.PhotoEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StreamingErrorEvent
import com.meta.wearable.mwsdk.mediastreaming.events.StreamingLifecycleEvent
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKPhotoEventListener
import com.meta.wearable.mwsdk.mediastreaming.statestrategy.intf.StateStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Generic events handler for handling media events e.g. photo etc
 *
 * @param handlerThread the handler thread to be used
 */
class GenericMediaEventsHandler internal constructor(
    handlerThread: HandlerThread,
    private val backgroundScope: CoroutineScope,
    private val stateStrategy: StateStrategy?,
) : GenericEventsHandler(handlerThread, backgroundScope, stateStrategy) {

    /**
     * Public interfaces that could be used to inject listener
     */
    var photoEventListener: MetaWearablesSDKPhotoEventListener? = null

    /**
     * The listener is read inside the coroutine, not when the message arrives, so a photo
     * delivered after dispose is dropped without error.
     */
    private fun handlePhotoEventMessage(event: PhotoEvent) = backgroundScope.launch {
        Log.d(TAG, "handlePhotoEventMessage: ${event::class.simpleName}")
        when (event) {
            is PhotoEvent.PhotoCaptured -> photoEventListener?.capturedPhotoReceived(event.photoData)
        }
    }

    /**
     * Clears the photo listener before the parent disposes, so no photo callback reaches a
     * listener after disposal.
     */
    override fun dispose() {
        // now dispose listeners
        photoEventListener = null
        super.dispose()
    }

    override fun handleErrorEventMessage(event: ErrorEvent) = backgroundScope.launch {
        Log.d(TAG, "handleErrorEventMessage: ${event::class.simpleName}")
        // Only start, runtime and stop streaming errors are turned into an external error id for
        // streamingError; any other ErrorEvent goes to the parent.
        if (event is StreamingErrorEvent.StartStreamError || event is StreamingErrorEvent.StreamingError || event is StreamingErrorEvent.StopStreamError ) {
            errorEventListener?.streamingError(StreamingErrorEvent.toExternalErrorEvent(event).errorId)
        } else {
            super.handleErrorEventMessage(event)
        }
    }

    override fun handleLifecycleEventMessage(event: LifecycleEvent) = backgroundScope.launch {
        Log.d(TAG, "handleLifecycleEventMessage: ${event::class.simpleName}")
        // The when has no subject, so each branch is a type test and any event that is not a
        // streaming start or stop falls to the parent.
        when {
            // streaming lifecycle events
            event is StreamingLifecycleEvent.StartedStreaming ->
                lifecycleEventListener?.startedStreaming()
            event is StreamingLifecycleEvent.StoppedStreaming ->
                lifecycleEventListener?.stoppedStreaming()

            else -> super.handleLifecycleEventMessage(event)
        }
    }

    override fun handleMessage(msg: Message) {
        Log.d(TAG, "handleMessage: ${msg.obj::class.simpleName}")

        // Every message is expected to carry an Event; any other object makes this cast throw on
        // the handler thread.
        val event = msg.obj as Event
        if (event is PhotoEvent) {
            handlePhotoEventMessage(event)
            // Returning here keeps photo events from also reaching the parent's handleMessage.
            return
        }

        super.handleMessage(msg)
    }

    companion object {
        private const val TAG = "MSG:GenericMediaEventsHandler"
    }
}

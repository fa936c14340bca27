/*
 * Sends video events that arrive on a handler thread to one injected
 * MetaWearablesSDKVideoEventListener, calling it in coroutines launched in backgroundScope.
 * handleMessage passes on only VideoEvent payloads and drops everything else. The codec
 * configuration and encoded frames share encodedVideoFrameReceived, with a boolean flag separating
 * them, while decoded frames go to decodedVideoFrameReceived with their width and height.
 */
package com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers

import android.os.HandlerThread
import android.os.Message
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import com.meta.wearable.mwsdk.mediastreaming.events.VideoEvent
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKVideoEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VideoEventHandler internal constructor(
    handlerThread: HandlerThread,
    private val backgroundScope: CoroutineScope
) : DisposableHandler(handlerThread) {

    var videoEventListener: MetaWearablesSDKVideoEventListener? = null

    /**
     * Video event handler
     */
    private fun handleVideoEventMessage(event: VideoEvent) = backgroundScope.launch {
        Log.d(TAG, "handleVideoEventMessage: ${event::class.simpleName}")
        // EncodedVideoCodec is passed with the flag set to true and no timestamp;
        // EncodedVideoFrame is passed with false and its presentationTimeUs.
        when (event) {
            is VideoEvent.EncodedVideoCodec -> videoEventListener?.encodedVideoFrameReceived(
                true,
                event.data
            )

            is VideoEvent.EncodedVideoFrame -> videoEventListener?.encodedVideoFrameReceived(
                false,
                event.data,
                event.presentationTimeUs
            )
            is VideoEvent.DecodedVideoFrame -> videoEventListener?.decodedVideoFrameReceived(
                event.data,
                event.width,
                event.height
            )
            else -> {}
        }
    }

    /**
     * The listener is nulled after the parent's dispose, and coroutines already launched check it
     * only when they run, so they skip the callback once it is null.
     */
    override fun dispose() {
        super.dispose()
        videoEventListener = null
    }

    override fun handleMessage(msg: Message) {
        Log.d(TAG, "handleMessage: ${msg.obj::class.simpleName}")
        // Message payloads that are not VideoEvents match no branch and are ignored.
        when (val iter = msg.obj) {
            is VideoEvent -> {
                handleVideoEventMessage(iter)
            }
        }
    }

    companion object {
        private const val TAG = "MSG:VideoEventHandler"
    }
}

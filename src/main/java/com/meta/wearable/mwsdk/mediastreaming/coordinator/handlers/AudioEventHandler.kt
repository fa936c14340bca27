/*
 * Forwards audio events, posted as Message payloads to a HandlerThread, to an optional listener.
 * handleMessage runs on that thread's looper and launches one coroutine per AudioEvent on
 * backgroundScope, which dispatches by subtype. dispose quits the looper and clears the listener.
 */
package com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers

import android.os.HandlerThread
import android.os.Message
import com.meta.wearable.mwsdk.mediastreaming.debug.Log
import com.meta.wearable.mwsdk.mediastreaming.events.AudioEvent
import com.meta.wearable.mwsdk.mediastreaming.listeners.MetaWearablesSDKAudioEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AudioEventHandler(handlerThread: HandlerThread, private val backgroundScope: CoroutineScope) :
    DisposableHandler(handlerThread) {
    companion object {
        private const val TAG = "MSG:AudioEventHandler"
    }

    /**
     * Read inside each coroutine, so events still pending after dispose see null and are dropped.
     */
    var audioEventListener: MetaWearablesSDKAudioEventListener? = null

    override fun dispose() {
        super.dispose()
        audioEventListener = null
    }

    /**
     * Non-AudioEvent payloads are ignored.
     */
    override fun handleMessage(msg: Message) {
        Log.d(TAG, "handleMessage: ${msg.obj::class.simpleName}")
        (msg.obj as? AudioEvent)?.handleAudioEventMessage()
    }

    private fun AudioEvent.handleAudioEventMessage() =
        backgroundScope.launch {
            Log.d(TAG, "handleAudioEventMessage: ${this@handleAudioEventMessage::class.simpleName}")
            // Codec events pass true with no timestamp, encoded frames pass false plus
            // presentationTimeUs, and decoded frames carry their flags instead.
            when (val event = this@handleAudioEventMessage) {
                is AudioEvent.EncodedAudioCodec ->
                    audioEventListener?.encodedAudioFrameReceived(true, event.data)
                is AudioEvent.EncodedAudioFrame ->
                    audioEventListener?.encodedAudioFrameReceived(
                        false,
                        event.data,
                        event.presentationTimeUs,
                    )
                is AudioEvent.DecodedAudioFrame ->
                    audioEventListener?.decodedAudioFrameReceived(event.flags, event.data)
            }
        }
}

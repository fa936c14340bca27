/*
 * Handler tied to a HandlerThread's looper; dispose quits it, still running messages already due.
 */
package com.meta.wearable.mwsdk.mediastreaming.coordinator.handlers

import android.os.Handler
import android.os.HandlerThread

open class DisposableHandler(private val handlerThread: HandlerThread) :
    Handler(handlerThread.looper) {
    open fun dispose() {
        handlerThread.quitSafely()
    }
}

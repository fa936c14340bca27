/*
 * Drives the requesting side of the photo protocol over the device data connection. requestSupport
 * resends REQUEST_SUPPORT every 2000 ms and reports true when a SUPPORTED reply with the same
 * session id arrives, or false after 8000 ms. requestPhotoTransfer sends one REQUEST_TRANSFER,
 * reports PhotoRequested at once and arms a 10000 ms timeout. Progress on PHOTO_CONTENT pushes
 * that timeout back, and the final PHOTO_CONTENT cancels it. Callbacks and timeout runnables live
 * in maps keyed by session id, and removing a session's entry stops its retries and turns later
 * timers into no-ops.
 */
package com.dradario.libs.mobilecall.datamessaging.photo

import android.graphics.Bitmap
import android.os.Handler
import app.calllog.CallLogEvent
import app.calllog.CallLogListener
import app.device.AbstractDataTypeHandler
import app.device.DeviceStore
import app.device.KnownDataType
import app.device.SessionId
import app.device.send
import app.imagesource.PhotoMessageType
import logging.Logger
import java.io.IOException

class SightedPhotoController(private val dataConnection: DeviceStore, private val callLogger: CallLogListener) {
    class PhotoTimeoutException : IOException()
    /**
     * Results a transfer callback sees: PhotoRequested first, PhotoProgress while content arrives,
     * then PhotoReceived or PhotoFailed, after which the callback is dropped.
     */
    sealed class PhotoResult {
        class PhotoRequested(val sessionUUID: SessionId) : PhotoResult()
        class PhotoFailed(val sessionUUID: SessionId, val exception: Exception) : PhotoResult()
        class PhotoProgress(val sessionUUID: SessionId, val progress: Double) : PhotoResult()
        class PhotoReceived(val sessionUUID: SessionId, val photo: Bitmap) : PhotoResult()
    }

    companion object

    private fun logMessage(@Suppress("SameParameterValue") event: CallLogEvent, message: OutgoingPhotoMessage) =
        callLogger.onEvent(event, mapOf("messageType" to message.getPhotoMessageType().value,  "session" to message.getSessionUUID().toString()))

    private val supportCallbacks = mutableMapOf<SessionId, (Boolean) -> Unit>()
    private val transferCallbacks = mutableMapOf<SessionId, (PhotoResult) -> Unit>()
    private val listener = PhotoMessageListener()

    /**
     * Bound to the constructing thread's looper; all retries and timeouts run there.
     */
    private val handler = Handler()

    /**
     * Kept per session so progress can re-arm the timeout and a completed transfer can cancel it.
     */
    private var timeoutRunnables = mutableMapOf<SessionId, Runnable>()

    init {
        dataConnection.setRecorder(listener)
    }

    fun requestPhotoTransfer(completion: (PhotoResult) -> Unit) {
        val sessionUUID = SessionId()
        val outgoing = OutgoingPhotoMessage(PhotoMessageType.REQUEST_TRANSFER, sessionUUID)


        transferCallbacks[sessionUUID] = completion

        logMessage(CallLogEvent.PHOTO_MESSAGE_SENT, outgoing)
        dataConnection.send(outgoing)

        val timeoutRunnable = Runnable {
            // A session already completed by PHOTO_CONTENT has no callback, so a stray timer exits
            // here.
            transferCallbacks[sessionUUID] ?: return@Runnable
            transferCallbacks[sessionUUID]?.invoke(PhotoResult.PhotoFailed(sessionUUID, PhotoTimeoutException()))
            transferCallbacks.remove(sessionUUID)
            callLogger.onEvent(CallLogEvent.PHOTO_MESSAGE_ERROR, mapOf("error" to "request_photo_timeout", "session" to sessionUUID.toString()))
            timeoutRunnables.remove(sessionUUID)
        }

        timeoutRunnables[sessionUUID] = timeoutRunnable

        handler.postDelayed(timeoutRunnable, 10000)

        completion.invoke(PhotoResult.PhotoRequested(sessionUUID))
    }

    fun requestSupport(completion: (Boolean) -> Unit) {
        val sessionUUID = SessionId()
        supportCallbacks[sessionUUID] = completion
        retrySupportRequest(sessionUUID)

        // This timer is not stored, so SUPPORTED cannot cancel it, but it does nothing once the
        // callback is gone. Without a reply, requests go out at about 0, 2, 4 and 6 s before it
        // fires.
        handler.postDelayed({
            supportCallbacks[sessionUUID] ?: return@postDelayed
            supportCallbacks[sessionUUID]?.invoke(false)
            supportCallbacks.remove(sessionUUID)
            callLogger.onEvent(CallLogEvent.PHOTO_MESSAGE_ERROR, mapOf("error" to "request_support_timeout"))
        }, 8000)
    }

    private fun retrySupportRequest(sessionUUID: SessionId) {
        // Once SUPPORTED or the timeout has removed the callback, the next retry stops here.
        supportCallbacks[sessionUUID] ?: return

        val message = OutgoingPhotoMessage(PhotoMessageType.REQUEST_SUPPORT, sessionUUID)

        logMessage(CallLogEvent.PHOTO_MESSAGE_SENT, message)
        dataConnection.send(message)
        handler.postDelayed({ retrySupportRequest(sessionUUID) }, 2000)
    }

    private inner class PhotoMessageListener : AbstractDataTypeHandler<Any>(KnownDataType.PHOTO, OutgoingPhotoMessage.createDecoder()) {
        override fun onProgress(session: SessionId, progress: Double) {
            // Reads the partly received bytes, whose header decodes before the image is complete.
            // The session id in that header, not the progress parameter, keys the maps.
            dataConnection.read(session)?.let { data ->
                try {
                    (PhotoMessage.createDecoder().decode(data) as PhotoMessage).let { message ->
                        if (message.type == PhotoMessageType.PHOTO_CONTENT) {
                            timeoutRunnables[message.sessionUUID]?.let {
                                handler.removeCallbacks(it)
                                // Restarts the countdown at 8000 ms, so a transfer that keeps
                                // progressing never times out; progress at 9 s moves the deadline
                                // to 17 s.
                                handler.postDelayed(it, 8000)
                            }
                            transferCallbacks[message.sessionUUID]?.invoke(PhotoResult.PhotoProgress(message.sessionUUID, progress))
                        }
                    }
                } catch (e: Exception) {
                    onResult(Result.failure(e))
                    Logger.logException(e)
                }
            }
        }

        override fun onResult(data: Result<Any>) {
            val message = data.getOrNull() as OutgoingPhotoMessage? ?: return

            logMessage(CallLogEvent.PHOTO_MESSAGE_RECEIVED, message)

            val sessionUUID = message.getSessionUUID()

            when (message.getPhotoMessageType()) {
                PhotoMessageType.SUPPORTED -> {
                    supportCallbacks[sessionUUID]?.invoke(true)
                    supportCallbacks.remove(sessionUUID)
                }

                PhotoMessageType.PHOTO_CONTENT -> {
                    val image = message.getBitmap()

                    // The timer is cancelled before the callback runs, so it cannot report a
                    // timeout after the result.
                    timeoutRunnables[sessionUUID]?.let { handler.removeCallbacks(it) }

                    timeoutRunnables.remove(sessionUUID)

                    // If the bitmap is null, the session reports a failure and is cleared.
                    transferCallbacks[sessionUUID]?.invoke(image?.let { PhotoResult.PhotoReceived(sessionUUID, it) } ?: PhotoResult.PhotoFailed(sessionUUID, IOException("Photo content could not be decoded")))
                    // Later messages for this session find no callback and are ignored.
                    transferCallbacks.remove(sessionUUID)
                }

                PhotoMessageType.REQUEST_TRANSFER    -> {
                    /* Not handled here */
                }

                PhotoMessageType.REQUEST_SUPPORT     -> {
                    /* Not handled here */
                }
            }

        }
    }
}

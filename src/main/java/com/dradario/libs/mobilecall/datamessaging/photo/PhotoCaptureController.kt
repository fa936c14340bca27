/*
 * Answers photo requests on the capturing side. Its listener, installed as the connection's
 * recorder at construction, decodes each PHOTO message, logs it, and replies under the same
 * session id. A REQUEST_SUPPORT gets SUPPORTED, and a REQUEST_TRANSFER gets a frame taken through
 * the ActionHandler and sent as PHOTO_CONTENT. Reply types arriving here are ignored.
 */
package com.dradario.libs.mobilecall.datamessaging.photo

import app.api.ActionHandler
import app.calllog.CallLogEvent
import app.calllog.CallLogListener
import app.device.AbstractDataTypeHandler
import app.device.DeviceStore
import app.device.KnownDataType
import app.device.send
import app.imagesource.PhotoMessageType
import logging.Logger

class PhotoCaptureController(private val dataConnection: DeviceStore, private val frameCapture: ActionHandler, private val callLogger: CallLogListener) {
    private val listener = PhotoRequestListener()

    init {
        dataConnection.setRecorder(listener)
    }

    private fun logMessage(@Suppress("SameParameterValue") event: CallLogEvent, message: OutgoingPhotoMessage)  =
        callLogger.onEvent(event, mapOf("messageType" to message.getPhotoMessageType().value,  "session" to message.getSessionUUID().toString()))

    private inner class PhotoRequestListener : AbstractDataTypeHandler<Any>(KnownDataType.PHOTO, OutgoingPhotoMessage.createDecoder()) {
        override fun onResult(data: Result<Any>) {
            // Failed decodes and payloads of another type end here without logging.
            val message = data.getOrNull() as OutgoingPhotoMessage? ?: return


            logMessage(CallLogEvent.PHOTO_MESSAGE_RECEIVED, message)

            when (message.getPhotoMessageType()) {
                // The callback receives a Result holding the captured bitmap; on failure nothing
                // is sent, so the requester's timeout ends the session.
                PhotoMessageType.REQUEST_TRANSFER    -> frameCapture.handleAction { bitmap ->
                    bitmap.onSuccess {
                        logMessage(CallLogEvent.PHOTO_MESSAGE_SENT, message)
                        dataConnection.send(OutgoingPhotoMessage(PhotoMessageType.PHOTO_CONTENT, message.getSessionUUID(), it))
                        // Recycling frees the bitmap's pixel memory once send has returned; the
                        // bitmap must not be used afterwards.
                        it.recycle()
                    }.onFailure { error ->
                        Logger.logError(error, "Photo capture failed with error")
                    }
                }

                PhotoMessageType.REQUEST_SUPPORT     ->  {
                    logMessage(CallLogEvent.PHOTO_MESSAGE_SENT, message)
                    dataConnection.send(OutgoingPhotoMessage(PhotoMessageType.SUPPORTED, message.getSessionUUID()))

                }
                PhotoMessageType.SUPPORTED           -> { /* Not handled here */
                }

                PhotoMessageType.PHOTO_CONTENT       -> { /* Not handled here */
                }
            }
        }
    }
}

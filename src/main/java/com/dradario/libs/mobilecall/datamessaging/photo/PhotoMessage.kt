/*
 * Holds only a photo message's type and session id, without image data; SightedPhotoController
 * decodes it from partial bytes while a transfer is in progress.
 */
package com.dradario.libs.mobilecall.datamessaging.photo

import app.device.SessionId
import app.imagesource.PhotoMessageType
import codec.DataDecoder

class PhotoMessage(photoMessageType: PhotoMessageType, sessionUUID: SessionId) {
    companion object {
        fun createDecoder() : DataDecoder { return PhotoMessageDecoder() }
    }

    val type: PhotoMessageType = photoMessageType
    val sessionUUID: SessionId = sessionUUID
}

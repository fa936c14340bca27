/*
 * Carries one photo-protocol message: its type, the session id that ties request and reply
 * together, and for photo content a bitmap. The controllers send it, and PhotoMessageDecoder2,
 * obtained through createDecoder, produces it on receipt.
 */
package com.dradario.libs.mobilecall.datamessaging.photo

import android.graphics.Bitmap
import app.device.EncodableDataMessage
import app.device.KnownDataType
import app.device.SessionId
import app.imagesource.BitmapCodec
import app.imagesource.PhotoMessageType
import codec.ByteBuilder
import codec.DataDecoder

class OutgoingPhotoMessage(private val photoMessageType: PhotoMessageType, private val sessionUUID: SessionId, private val bitmap: Bitmap? = null) : EncodableDataMessage {

    companion object {
        fun createDecoder(): DataDecoder = PhotoMessageDecoder2()
    }

    private val protocolType: Int = KnownDataType.PHOTO.type

    fun getPhotoMessageType(): PhotoMessageType {
        return photoMessageType
    }

    fun getSessionUUID(): SessionId {
        return sessionUUID
    }


    fun getBitmap(): Bitmap? {
        return bitmap
    }

    override fun encode(): ByteArray {
        val builder = ByteBuilder()
            .appendEncodable(photoMessageType)
            .appendEncodable(sessionUUID)
        // Requests and SUPPORTED replies end after the type and session id; only a bitmap adds the
        // BitmapCodec bytes.
        if (bitmap == null) {
            return builder.toByteArray()
        }
        return builder.appendBytes(BitmapCodec.encode(bitmap)).toByteArray()
    }

    override val type: Int
        get() = protocolType
}

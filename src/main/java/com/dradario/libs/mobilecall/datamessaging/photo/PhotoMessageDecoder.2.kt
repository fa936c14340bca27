package com.dradario.libs.mobilecall.datamessaging.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.device.CallSessionId
import app.imagesource.ImageSource
import codec.Decoder
import codec.readInt
import com.dradario.libs.mobilecall.datamessaging.serialization.DecodingException

internal class PhotoMessageDecoder : Decoder<OutgoingPhotoMessage>() {

    // Layout: type code first, bytes 4..19 hold the session id, the image content starts at byte 20
    @Throws(DecodingException::class)
    override fun decode(data: ByteArray): OutgoingPhotoMessage {
        try {
            val typeCode = data.readInt(0)
            // An unknown type code makes first() throw, and the catch below reports it as
            // DecodingException.
            val type = ImageSource.values().first { it.code == typeCode }
            // The range 4..19 is inclusive, so it takes 16 bytes; input shorter than 20 bytes
            // throws.
            val callSessionId = CallSessionId.decoder.decode(data.sliceArray(4..19))
            val photo: Bitmap? = if (type == ImageSource.PHOTO_CONTENT) {
                data.sliceArray(20 until data.size).let {
                    // decodeByteArray returns null for unreadable image bytes, so photo can be
                    // null even for PHOTO_CONTENT.
                    BitmapFactory.decodeByteArray(it, 0, it.size, BitmapFactory.Options())
                }
            } else {
                null
            }
            return OutgoingPhotoMessage(type, callSessionId, photo)
        } catch (ex: Exception) {
            throw DecodingException("PhotoMessage", ex.message)
        }
    }
}

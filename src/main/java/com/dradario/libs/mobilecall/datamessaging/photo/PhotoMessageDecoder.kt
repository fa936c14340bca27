/*
 * Both decoders read the same header, a 4-byte type code followed by a 16-byte session id.
 * PhotoMessageDecoder stops there, so it can read partly received data, while PhotoMessageDecoder2
 * also decodes the image bytes of PHOTO_CONTENT. Any error becomes a DecodingException.
 */
package com.dradario.libs.mobilecall.datamessaging.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.device.SessionId
import app.imagesource.PhotoMessageType
import codec.ByteArrays
import codec.DataDecoder
import codec.Decoder
import codec.readInt
import com.dradario.libs.mobilecall.datamessaging.serialization.DecodingException

class PhotoMessageDecoder : DataDecoder() {
    override fun decode(data: ByteArray) = try {
        val typeValue = ByteArrays.readInt(data, 0)
        // An unknown type code makes first throw, and fewer than 20 bytes makes the slice throw;
        // both surface as DecodingException.
        PhotoMessage(PhotoMessageType.values().first { it.value == typeValue }, SessionId.decoder.decode(data.sliceArray(4..19)) as SessionId)
    } catch (e: java.lang.Exception) {
        throw DecodingException("PhotoMessage", e.message)
    }

}

internal class PhotoMessageDecoder2 : Decoder<OutgoingPhotoMessage>() {

    // Layout: type code first, bytes 4..19 hold the session id, the image content starts at byte 20
    @Throws(DecodingException::class)
    override fun decode(data: ByteArray): OutgoingPhotoMessage {
        try {
            val typeCode = data.readInt(0)
            val type = PhotoMessageType.values().first { it.value == typeCode }
            val callSessionId = SessionId.decoder.decode(data.sliceArray(4..19))
            val photo: Bitmap? = if (type == PhotoMessageType.PHOTO_CONTENT) {
                data.sliceArray(20 until data.size).let {
                    // decodeByteArray returns null for bytes it cannot decode, so the message then
                    // carries no bitmap.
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

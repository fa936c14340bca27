package com.dradario.libs.mobilecall.datamessaging.photo

import app.device.SessionId
import app.imagesource.PhotoMessageType
import codec.ByteArrays
import codec.DataDecoder
import com.dradario.libs.mobilecall.datamessaging.serialization.DecodingException

class PhotoMessageDecoder : DataDecoder() {
    /**
     * Layout: a 4-byte type value at offset 0, then the session id in bytes 4–19. An unknown type
     * makes first() throw. Every failure becomes a DecodingException.
     */
    override fun decode(data: ByteArray) = try {
        val typeValue = ByteArrays.readInt(data, 0)
        PhotoMessage(PhotoMessageType.values().first { it.value == typeValue }, SessionId.decoder.decode(data.sliceArray(4..19)) as SessionId)
    } catch (e: java.lang.Exception) {
        throw DecodingException("PhotoMessage", e.message)
    }

}

/*
 * Rebuilds a HandshakeMessage from the flag byte at offset 0 and the unsigned short version at
 * offset 1, ignoring the trailing byte, and rethrows any read error as DecodingException.
 */
package com.dradario.libs.mobilecall.datamessaging.handshake

import codec.ByteArrays
import codec.DataDecoder
import com.dradario.libs.mobilecall.datamessaging.serialization.DecodingException

class HandshakeMessageDecoder : DataDecoder() {
    override fun decode(data: ByteArray): HandshakeMessage {
        try {
            val flags = ByteArrays.readUnsignedByte(data, 0)
            val version = ByteArrays.readUnsignedShort(data, 1)
            return HandshakeMessage(_version = version, _flags = flags)
        } catch (e: Exception) {
            throw DecodingException("HandshakeMessage", e.message)
        }
    }
}

/*
 * Models a handshake frame with a flag byte and a 16-bit version that defaults to 0x0101. In the
 * flag byte, 0x80 marks SYN and 0x40 marks ACK. The Factory builds SYN and ACK frames and hands
 * out the matching decoder.
 */
package com.dradario.libs.mobilecall.datamessaging.handshake

import app.device.EncodableDataMessage
import app.device.KnownDataType
import codec.ByteBuilder
import codec.DataDecoder

class HandshakeMessage(private val _version: Int = 0x0101,
                       private val _flags: Int = 0x00,
                       private val _reserved: Int = 0x00) : EncodableDataMessage {
    companion object Factory {
        fun createSyn(): HandshakeMessage {
            return HandshakeMessage(_flags = 0x80)
        }

        fun createAck(): HandshakeMessage {
            return HandshakeMessage(_flags = 0x40)
        }

        fun createDecoder(): DataDecoder {
            return HandshakeMessageDecoder()
        }
    }

    fun getVersion(): Int {
        return _version
    }

    fun isSyn(): Boolean {
        return _flags and 0x80 == 0x80
    }

    fun isAck(): Boolean {
        return _flags and 0x40 == 0x40
    }

    /**
     * Writes four bytes: the flags, the version as a short, then a zero byte; _reserved is never
     * encoded.
     */
    override fun encode(): ByteArray {
        return ByteBuilder()
                .appendByte(_flags)
                .appendShort(_version)
                .appendByte(0)
                .toByteArray()
    }

    override val type: Int = KnownDataType.HANDSHAKE.type
}

/*
 * Parses a data message from a fixed byte layout: a 4-byte type at offset 0, a version byte at 4,
 * the sequence at 8, a 16-byte session id at 12, a 16-byte checksum at 28, the index at 44, the
 * count at 48, and the payload from 52 on. Bytes 5 to 7 are not read, so flags and priority keep
 * their defaults of 0.
 */
package app.device

import codec.ByteArrays
import codec.Decoder
import com.dradario.libs.mobilecall.datamessaging.serialization.DecodingException

/**
 * An unmarshaler for deserializing incoming data messages, according to the
 * v2 data messaging specification.
 */
internal class DataMessageDecoder : Decoder<DataMessage>() {
    class DecodedDataType(bytes: ByteArray) : DataType {
        override val type = ByteArrays.readInt(bytes, 0)
    }

    /**
     * Any failure while reading, such as input too short for the copyOfRange calls, is rethrown as
     * a DecodingException.
     */
    @Throws(DecodingException::class)
    override fun decode(data: ByteArray): DataMessage {
        try {
            val dataType = DecodedDataType(data)
            val version = data[4]
            val sequence = ByteArrays.readInt(data, 8)
            val sessionId: SessionId = SessionId.decoder.decode(data.copyOfRange(12, 28))
            val checksum = data.copyOfRange(28, 44)
            val messageIndex = ByteArrays.readInt(data, 44)
            val messageCount = ByteArrays.readInt(data, 48)
            val messageData = data.drop(52).toByteArray()

            return DataMessage(
                dataType = dataType,
                version = version.toInt(),
                sequence = sequence,
                sessionId = sessionId,
                checksum = checksum,
                messageIndex = messageIndex,
                messageCount = messageCount,
                data = messageData
            )
        } catch (e: Exception) {
            throw DecodingException("BMEDataConnectionMessage", e.message)
        }
    }
}

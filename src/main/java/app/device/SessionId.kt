/*
 * Holds the raw bytes of a session id, by default those of a random UUID. Ids are compared by
 * content, so equal ids can key maps such as the session table.
 */
package app.device

import codec.ByteArrays
import codec.Decoder
import codec.Encodable
import codec.UuidBytes
import java.util.UUID

/**
 * Unique identifier of the single data transmission session.
 */
class SessionId(private val value: ByteArray = UuidBytes.toBytes(UUID.randomUUID())) : Encodable {

    override fun encode(): ByteArray {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other?.javaClass != javaClass) {
            return false
        }

        return value.contentEquals((other as SessionId).value)
    }

    /**
     * Uses only the first four bytes, so ids with equal content always hash alike.
     */
    override fun hashCode(): Int {
        return ByteArrays.readInt(value, 0)
    }

    /**
     * Reads the bytes as two little-endian longs to print them in UUID form.
     */
    override fun toString(): String {
        return UUID(
            ByteArrays.readLong(value, 0, littleEndian = true),
            ByteArrays.readLong(value, 8, littleEndian = true)
        ).toString()
    }

    companion object {
        val decoder: Decoder<SessionId> = SessionIdDecoder()
    }
}

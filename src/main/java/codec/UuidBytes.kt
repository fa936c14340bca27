/*
 * Encodes a UUID as 16 bytes: the high 64 bits, then the low 64 bits, each little-endian.
 */
package codec

import java.util.UUID

fun UUID.toBytes(): ByteArray =
	ByteBuilder()
		.appendLong(mostSignificantBits)
		.appendLong(leastSignificantBits)
		.toByteArray()

object UuidBytes {
    fun toBytes(uuid: UUID): ByteArray = uuid.toBytes()
}

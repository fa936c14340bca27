/*
 * Checks the byte helpers. It reads ByteBuilder output back through ByteArrays, round-trips the
 * BIG_ENDIAN writers, and checks that UuidBytes keeps a UUID's two halves in order.
 */
package codec

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

class ByteCodecTest {
    @Test
    fun builtBytesReadBackAtTheirOffsets() {
        val bytes = ByteBuilder().appendLong(-2L).appendInt(0x80000001.toInt()).appendShort(0xFFFE).appendByte(0xAB).toByteArray()
        // 8 bytes of long, 4 of int, 2 of short and 1 byte make 15, so the int starts at 8, the
        // short at 12 and the byte at 14.
        assertEquals(15, bytes.size)
        assertEquals(-2L, ByteArrays.readLong(bytes, 0, true))
        assertEquals(0x80000001.toInt(), ByteArrays.readInt(bytes, 8))
        // The unsigned reads give 0xFFFE = 65534 and 0xAB = 171, not negative values.
        assertEquals(0xFFFE, ByteArrays.readUnsignedShort(bytes, 12))
        assertEquals(0xAB, ByteArrays.readUnsignedByte(bytes, 14))
        // The 15 bytes split into one full chunk of 8 and a last chunk of 7.
        assertEquals(listOf(8, 7), ByteArrays.chunked(bytes, 8).map { it.size })
    }

    @Test
    fun bigEndianWritesReadBackBigEndian() {
        assertEquals(0x01020304, intToBytes(0x01020304, java.nio.ByteOrder.BIG_ENDIAN).readInt(0, false))
        assertEquals(0x0102030405060708L, longToBytes(0x0102030405060708L, java.nio.ByteOrder.BIG_ENDIAN).readLong(0, false))
    }

    @Test
    fun uuidBytesHoldBothHalvesInOrder() {
        val uuid = UUID.fromString("00112233-4455-6677-8899-aabbccddeeff")
        val bytes = UuidBytes.toBytes(uuid)
        assertEquals(UUID(bytes.readLong(0, true), bytes.readLong(8, true)), uuid)
    }
}

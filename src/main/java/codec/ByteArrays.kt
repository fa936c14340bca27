/*
 * Top-level helpers that turn integer values into byte arrays and read integers back out of a byte
 * array at an offset, in either byte order, plus a splitter into fixed-size pieces. The writers
 * default to little-endian and take an Int for the 8- and 16-bit cases, keeping only the low bits.
 * The readers mask each byte with 0xff before shifting so that negative bytes do not sign-extend.
 * The ByteArrays object forwards to the extension functions for callers that want static-style
 * calls.
 */
package codec

import java.nio.ByteOrder

/**
 * Only the low 16 bits of ushort survive: 0x1234 gives [0x34, 0x12] little-endian and [0x12, 0x34]
 * big-endian.
 */
fun shortToBytes(ushort: Int, order: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray = if (order == ByteOrder.LITTLE_ENDIAN) byteArrayOf(
    ushort.toByte(),
    (ushort ushr 8).toByte()
) else byteArrayOf(
    (ushort ushr 8).toByte(),
    (ushort).toByte()
)

fun intToBytes(uint: Int, order: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray = if (order == ByteOrder.LITTLE_ENDIAN) byteArrayOf(
    uint.toByte(),
    (uint ushr 8).toByte(),
    (uint ushr 16).toByte(),
    (uint ushr 24).toByte()
) else byteArrayOf(
    (uint ushr 24).toByte(),
    (uint ushr 16).toByte(),
    (uint ushr 8).toByte(),
    uint.toByte()
)

/**
 * Keeps only the low 8 bits, so 0x1FF becomes the byte 0xFF.
 */
fun byteToBytes(ubyte: Int): ByteArray = byteArrayOf(ubyte.toByte())
fun longToBytes(long: Long, order: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray = if (order == ByteOrder.LITTLE_ENDIAN) byteArrayOf(
    long.toByte(),
    (long ushr 8).toByte(),
    (long ushr 16).toByte(),
    (long ushr 24).toByte(),
    (long ushr 32).toByte(),
    (long ushr 40).toByte(),
    (long ushr 48).toByte(),
    (long ushr 56).toByte()
) else byteArrayOf(
    (long ushr 56).toByte(),
    (long ushr 48).toByte(),
    (long ushr 40).toByte(),
    (long ushr 32).toByte(),
    (long ushr 24).toByte(),
    (long ushr 16).toByte(),
    (long ushr 8).toByte(),
    long.toByte()
)

/**
 * Splits recursively into pieces of i bytes, with the remainder in the last piece: 5 bytes with i
 * of 2 give sizes 2, 2 and 1. An array no larger than i, including an empty one, comes back as
 * itself in a one-element list. i must be positive.
 */
fun ByteArray.chunked(i: Int): List<ByteArray> = if (size <= i) listOf(this) else listOf(this.take(i)
	.toByteArray()) + drop(i).toByteArray()
		.chunked(i)

fun ByteArray.readLong(i: Int, littleEndian: Boolean): Long = if (!littleEndian)
	(get(i).toLong().and(0xff) shl 56) or
		(get(i + 1).toLong().and(0xff) shl 48) or
		(get(i + 2).toLong().and(0xff) shl 40) or
		(get(i + 3).toLong().and(0xff) shl 32) or
		(get(i + 4).toLong().and(0xff) shl 24) or
		(get(i + 5).toLong().and(0xff) shl 16) or
		(get(i + 6).toLong().and(0xff) shl 8) or
		get(i + 7).toLong().and(0xff)
else (get(i).toLong().and(0xff)) or
	(get(i + 1).toLong().and(0xff) shl 8) or
	(get(i + 2).toLong().and(0xff) shl 16) or
	(get(i + 3).toLong().and(0xff) shl 24) or
	(get(i + 4).toLong().and(0xff) shl 32) or
	(get(i + 5).toLong().and(0xff) shl 40) or
	(get(i + 6).toLong().and(0xff) shl 48) or
	(get(i + 7).toLong().and(0xff) shl 56)

/**
 * Reads the four bytes from i to i + 3. The masks stop sign extension, so the bytes [0xFF, 0, 0,
 * 0] read little-endian give 255, not -1.
 */
fun ByteArray.readInt(i: Int, littleEndian: Boolean = true): Int =
	if (littleEndian) (get(i + 3).toInt().and(0xff) shl 24) or
		(get(i + 2).toInt().and(0xff) shl 16) or
		(get(i + 1).toInt().and(0xff) shl 8) or
		get(i).toInt().and(0xff)
	else (get(i).toInt().and(0xff) shl 24) or
		(get(i + 1).toInt().and(0xff) shl 16) or
		(get(i + 2).toInt().and(0xff) shl 8) or
		get(i + 3).toInt().and(0xff)

fun ByteArray.readUnsignedByte(i: Int): Int = get(i).toInt().and(0xff)

fun ByteArray.readUnsignedShort(i: Int, littleEndian: Boolean = true): Int = if (littleEndian)
	(get(i + 1).toInt().and(0xff) shl 8) or get(i).toInt().and(0xff)
else (get(i).toInt().and(0xff) shl 8) or
	get(i + 1).toInt().and(0xff)

/**
 * The helpers above, called as ByteArrays.readInt(bytes, i) and the like.
 */
object ByteArrays {
    fun chunked(data: ByteArray, size: Int): List<ByteArray> = data.chunked(size)
    fun readLong(data: ByteArray, i: Int, littleEndian: Boolean): Long = data.readLong(i, littleEndian)
    fun readInt(data: ByteArray, i: Int, littleEndian: Boolean = true): Int = data.readInt(i, littleEndian)
    fun readUnsignedByte(data: ByteArray, i: Int): Int = data.readUnsignedByte(i)
    fun readUnsignedShort(data: ByteArray, i: Int, littleEndian: Boolean = true): Int = data.readUnsignedShort(i, littleEndian)
}

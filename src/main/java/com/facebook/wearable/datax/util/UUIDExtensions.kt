@file:JvmName("UUIDExtensions")

package com.facebook.wearable.datax.util

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * 16 bytes, with the most significant half first and each half big-endian.
 */
fun UUID.toBigEndianByteArray(): ByteArray = ByteBuffer.wrap(ByteArray(16)).order(ByteOrder.BIG_ENDIAN).putLong(mostSignificantBits).putLong(leastSignificantBits).array()

// The first long read becomes the most significant half, the second the least significant one.
fun ByteArray.toBigEndianUUID(): UUID {
  // Needs at least 16 bytes, or BufferUnderflowException is thrown. Extra bytes are ignored.
  val buffer = ByteBuffer.wrap(this).order(ByteOrder.BIG_ENDIAN)
  val mostSigBits = buffer.long
  val leastSigBits = buffer.long
  return UUID(mostSigBits, leastSigBits)
}

/**
 * ByteBuffer defaults to big-endian, so the bytes match toBigEndianByteArray. flip does not change
 * the array.
 */
fun UUID.toByteArray(): ByteArray = ByteArray(16).also { ByteBuffer.wrap(it).putLong(mostSignificantBits).putLong(leastSignificantBits).flip() }

/**
 * Each half is byte-reversed, but the most significant half still comes first.
 */
fun UUID.toLittleEndianByteArray(): ByteArray = ByteBuffer.wrap(ByteArray(16)).order(ByteOrder.LITTLE_ENDIAN).putLong(mostSignificantBits).putLong(leastSignificantBits).array()

// The first long read becomes the most significant half, the second the least significant one.
fun ByteArray.toLittleEndianUUID(): UUID {
  val buffer = ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN)
  val mostSigBits = buffer.long
  val leastSigBits = buffer.long
  return UUID(mostSigBits, leastSigBits)
}

fun UUID.toMigrationUUID(): UUID {
  val buffer = ByteBuffer.wrap(toByteArray())
  // Keeps the low 32 bits of the most significant half and replaces its high 32 bits with a fixed
  // prefix. The least significant half is unchanged.
  return UUID(0x000C72FB00000000L or (buffer.long and 0x00000000FFFFFFFFL), buffer.long)
}

fun ByteArray.toUUID(): UUID {
  // Big-endian, with the most significant half read first. Needs at least 16 bytes.
  val buffer = ByteBuffer.wrap(this)
  return UUID(buffer.long, buffer.long)
}

package com.facebook.wearable.companion.connectivity.interfaces.data

/**
 * Types of `DeviceRecord`s capable of importing stored data.
 *
 * @see capableOfImport
 */
private val importCapableDevices = setOf(1, 2, 3, 5, 6, 7)

fun DeviceRecord.capableOfImport(): Boolean {
  return this.type in importCapableDevices
}

/**
 * Filter a list of DeviceRecords to return only those capable of importing stored data.
 *
 * @see capableOfImport
 */
fun List<DeviceRecord>.capableOfImport(): List<DeviceRecord> {
  return filter { it.capableOfImport() }
}

/**
 * Family 4 counts as a thin client but is not in importCapableDevices.
 */
fun Int.isThinClient(): Boolean {
  return this in 1..7
}

/**
 * Is this device family for a Watch?
 */
fun Int.isWatchDevice(): Boolean {
  return when (this) {
    1 -> false
    2 -> true
    3 -> false
    4 -> false
    5 -> false
    6 -> true
    7 -> false
    else -> false
  }
}

/**
 * Each family maps to the product IDs that mapToDeviceFamily sends back to it. Family 7 has three
 * IDs, and an unknown family gives an empty set.
 */
fun Int.mapToProductIDs(): Set<Int> {
  return when (this) {
    1 -> setOf(257)
    2 -> setOf(769)
    3 -> setOf(258)
    4 -> setOf(1537)
    5 -> setOf(259)
    6 -> setOf(770)
    7 ->
        setOf(
            264,
            261,
            262,
        )
    else -> setOf()
  }
}

/**
 * Map a product ID to its device family.
 */
fun Int.mapToDeviceFamily(): Int {
  // Unknown IDs give 0, which lies outside 1..7, so isThinClient is false for them.
  return when (this) {
    257 -> 1
    769 -> 2
    258 -> 3
    770 -> 6
    1537 -> 4
    259 -> 5
    261, 262, 264 -> 7
    else -> 0
  }
}

/**
 * Format an int to a hex string. ex: 256 -> "0x0100"
 *
 * @param include0x prepend "0x" to the hex string.
 */
fun Int.formatAsHexString(include0x: Boolean): String {
  return if (include0x) String.format("0x%04x", this) else "%04x".format(this)
}

/**
 * Create a HexByte for a VID <-> PID with the META VID.
 */
fun Int.representAsByteArray(
    addMetaVid: Boolean = true,
): ByteArray {
  // 769 becomes "0301", then [0x03, 0x01], then [0x01, 0xAB, 0x03, 0x01]. Values above 0xFFFF can
  // give an odd digit count, which makes decodeHex throw.
  val rawByteArray = decodeHex(this.formatAsHexString(false))
  return if (addMetaVid) META_VID + rawByteArray else rawByteArray
}

/**
 * Vendor ID bytes prepended by [representAsByteArray].
 */
private val META_VID = byteArrayOf(1.toByte(), 0xAB.toByte())

/**
 * Decodes a hex string into bytes, two characters per byte, e.g. "2281" -> [0x22, 0x81].
 */
private fun decodeHex(input: String): ByteArray {
  // Throws IllegalStateException on odd length. An empty string gives an empty array.
  check(input.length % 2 == 0) { "Must have an even length" }

  return input
      .chunked(2)
      .map { it.toInt(16).toByte() }
      .toByteArray()
}

package com.meta.wearable.acdc.sdk.api

/**
 * Registry of known device type resource ids for accessory devices.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.TYPE)
annotation class DeviceTypeRegistry {
  companion object {
    /** Invalid or unknown device type */
    const val INVALID_DEVICE = 0x0000

    /** Well-known RayBan Meta device type */
    const val RAYBAN_META = 0x0102

    /** Map resource Id to human readable String. */
    @Suppress("PrivateApi")
    fun deviceTypeToString(@DeviceTypeRegistry deviceType: Int): String =
        when (deviceType) {
          // Unknown values also print as INVALID_DEVICE, so the string cannot tell them apart from
          // 0.
          INVALID_DEVICE -> "INVALID_DEVICE"
          RAYBAN_META -> "RAYBAN_META"
          else -> "INVALID_DEVICE"
        }

    /** Returns the DeviceType from the device's resourceId */
    @Suppress("PrivateApi")
    fun fromDeviceCode(deviceCode: Int): Int =
        when (deviceCode) {
          // Only device code 3 is recognised; every other code, including 0, gives INVALID_DEVICE.
          3 -> RAYBAN_META
          else -> INVALID_DEVICE
        }

    // Reads the first two bytes as a big-endian 16-bit value
    private fun byteArrayToInt(byteArray: ByteArray): Int =
        ((byteArray[0].toInt() and 0xFF) shl 8) or (byteArray[1].toInt() and 0xFF)

    // Vendor IDs
    private val META_VID = byteArrayOf(0x01, 0xAB.toByte())

    // Product IDs
    private val RAYBAN_META_PID = byteArrayOf(0x01, 0x02)

    /** Returns the DeviceType from the device's vendor data */
    fun fromVendorData(vendorData: ByteArray): Int {
      // Anything but exactly four bytes, including an empty array, is rejected, which also keeps
      // byteArrayToInt in bounds.
      if (vendorData.size != 4) {
        return INVALID_DEVICE
      }
      // Bytes 0-1 are the vendor id and bytes 2-3 the product id.
      val vid = vendorData.copyOfRange(0, 2)
      val pid = vendorData.copyOfRange(2, 4)

      if (!vid.contentEquals(META_VID)) {
        return INVALID_DEVICE
      }

      // For example, 01 AB 01 02 gives product id 0x0102 = 258, which maps to RAYBAN_META.
      return fromVendorDataInt(byteArrayToInt(pid))
    }

    /** Returns the DeviceType from the device's vendor data as an Int */
    fun fromVendorDataInt(vendorData: Int): Int =
        when (vendorData) {
          RAYBAN_META -> RAYBAN_META
          else -> INVALID_DEVICE
        }
  }
}

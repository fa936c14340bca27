/*
 * Pairs each registration failure with a fixed integer and a readable message; fromErrorCode turns
 * an integer back into its constant.
 */
package com.meta.wearable.acdc.common

/** Why registering or unregistering with the companion app failed; errorCode is what crosses the binder. */
enum class ACDCRegistrationError(val errorCode: Int, val message: String) {
  UNKNOWN(0, "Unknown error"),
  MANIFEST_PFD_INVALID(1, "The manifest file descriptor is invalid"),
  MANIFEST_VERIFICATION_FAILED(2, "The manifest could not be verified"),
  FAILED_TO_BIND_TO_MWA_ACDC_SERVICE(3, "Failed to bind to the companion app's ACDC service"),
  SECURITY_EXCEPTION_UPON_BINDING_TO_MWA_ACDC_SERVICE(4, "The companion app does not trust this app"),
  DEAD_OBJECT_EXCEPTION_UPON_BINDING_TO_MWA_ACDC_SERVICE(5, "The companion app dropped the connection"),
  GENERIC_EXCEPTION_UPON_BINDING_TO_MWA_ACDC_SERVICE(6, "Generic failure talking to the companion app");

  companion object {
    /**
     * Returns the first entry whose code matches, so codes with no entry, such as 7 or -1, fall
     * back to UNKNOWN, as does 0 itself.
     */
    @JvmStatic
    fun fromErrorCode(errorCode: Int): ACDCRegistrationError =
        entries.firstOrNull { it.errorCode == errorCode } ?: UNKNOWN
  }
}

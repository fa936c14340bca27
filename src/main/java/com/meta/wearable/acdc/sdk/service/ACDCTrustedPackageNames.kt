package com.meta.wearable.acdc.sdk.service

/** Defines the package names trusted by SECURE Framework. */
internal class ACDCTrustedPackageNames {
  /**
   * Each name pairs with a signature in ACDCTrustedSignatures, so change both together.
   */
  companion object {
    // Trusted package name for MWA.
    const val MWA_APP_PACKAGE_NAME = "com.facebook.stella"

    // Trusted package name for the MWA debug app.
    const val MWA_DEBUG_APP_PACKAGE_NAME = "com.facebook.stella_debug"
  }
}

package com.meta.wearable.acdc.sdk.service

import com.facebook.secure.trustedapp.signatures.AppSignatureHash

/** Defines the signatures of applications that should be trusted by SECURE Framework. */
internal class ACDCTrustedSignatures {
  /**
   * Each hash must stay paired with its package name, and a new signing key needs a new hash here.
   */
  companion object {
    // Hash key for the MWA release app.
    private const val MWA_APP_SIGNATURE_HASH = "gbBIh-jriiCfLl5AQq3PaWv3Uemavb2hMrZhZ_3KlDE"

    // Hash key for the MWA debug app.
    private const val MWA_DEBUG_APP_SIGNATURE_HASH = "-sYXRdwJA3hvue3mKpYrOZ9zSPC7b4mbgzJmdZEDO5w"

    // Signature and package names should be kept in sync.
    // These hashes come from com.facebook.stella and com.facebook.stella_debug.
    val MWA_APP_SIGNATURE = AppSignatureHash(MWA_APP_SIGNATURE_HASH)
    /**
     * ACDCRegistrationService also accepts this signature for the release package name.
     */
    val MWA_DEBUG_APP_SIGNATURE = AppSignatureHash(MWA_DEBUG_APP_SIGNATURE_HASH)
  }
}

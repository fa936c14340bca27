/*
 * Wraps a platform PackageInfo and copies its fields into Kotlin values, with an empty string for
 * missing text. Signers are exposed as a SigningInfoCompat built on each read of
 * signingInfoCompat. Newer signingInfo data is preferred, and the legacy signatures array is used
 * only when signingInfo is null.
 */
package com.facebook.secure.packagemanager

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo

class PackageInfoCompat(val raw: PackageInfo) {
  @JvmField val packageName: String = raw.packageName ?: ""

  val signingInfoCompat: SigningInfoCompat?
      get() {
        val signingInfo = raw.signingInfo
        // Once signingInfo is present, a null or empty signer list returns null and does not fall
        // back to raw.signatures.
        if (signingInfo != null) {
          return if (signingInfo.hasMultipleSigners()) {
            signingInfo.apkContentsSigners?.asList()?.toList()?.takeIf { it.isNotEmpty() }?.let {
              SigningInfoCompat(
                  it,
                  hasMultipleSigners = true,
                  hasPastSigningCertificates = signingInfo.hasPastSigningCertificates(),
              )
            }
          } else {
            signingInfo.signingCertificateHistory?.asList()?.toList()?.takeIf { it.isNotEmpty() }
                ?.let {
                  SigningInfoCompat(
                      it,
                      hasMultipleSigners = false,
                      hasPastSigningCertificates = signingInfo.hasPastSigningCertificates(),
                  )
                }
          }
        }

        return raw.signatures?.asList()?.toList()?.takeIf { it.isNotEmpty() }?.let {
          // The legacy array has no multi-signer flag, so it comes from the count: two signatures
          // give true.
          SigningInfoCompat(it, hasMultipleSigners = it.size > 1, hasPastSigningCertificates = false)
        }
      }

  @JvmField val versionName: String = raw.versionName ?: ""

  @JvmField val versionCode: Int = raw.versionCode

  val longVersionCode: Long
      /**
       * Java callers see this as getVersionCode, returning the full long code.
       */
      @JvmName("getVersionCode") get() = raw.longVersionCode

  @JvmField val sharedUserId: String = raw.sharedUserId ?: ""

  @JvmField val sharedUserLabel: Int = raw.sharedUserLabel

  @JvmField val applicationInfo: ApplicationInfo? = raw.applicationInfo
}

// Stand-in for the airshield security library (native in the original, not served): an EC P-256 public key.
package com.facebook.wearable.airshield.security

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

class PublicKey internal constructor(internal val key: java.security.PublicKey) {
  fun serialize(): ByteArray = key.encoded

  /** Whether [signature] is this key's ECDSA signature of [data]. */
  fun verify(data: ByteArray, signature: ByteArray): Boolean =
      try {
        java.security.Signature.getInstance("SHA256withECDSA").run {
          initVerify(key)
          update(data)
          verify(signature)
        }
      } catch (e: java.security.GeneralSecurityException) {
        false
      }

  override fun equals(other: Any?) = other is PublicKey && other.serialize().contentEquals(serialize())

  override fun hashCode() = serialize().contentHashCode()

  companion object {
    /** Throws IllegalArgumentException when the bytes are no encoded EC public key. */
    @JvmStatic
    fun from(bytes: ByteArray): PublicKey =
        try {
          PublicKey(KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(bytes)))
        } catch (e: java.security.GeneralSecurityException) {
          throw IllegalArgumentException("Invalid public key", e)
        }
  }
}

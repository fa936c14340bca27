// Stand-in for the airshield security library (native in the original, not served): an EC P-256 key pair.
package com.facebook.wearable.airshield.security

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.PKCS8EncodedKeySpec

class PrivateKey private constructor(private val pair: java.security.KeyPair) {
  /** The private key followed by its public key, each length-prefixed. */
  fun serialize(): ByteArray {
    val priv = pair.private.encoded
    val pub = pair.public.encoded
    return java.nio.ByteBuffer.allocate(8 + priv.size + pub.size).putInt(priv.size).put(priv).putInt(pub.size).put(pub).array()
  }

  fun recoverPublicKey(): PublicKey = PublicKey(pair.public)

  fun sign(data: ByteArray): ByteArray =
      java.security.Signature.getInstance("SHA256withECDSA").run {
        initSign(pair.private)
        update(data)
        sign()
      }

  companion object {
    @JvmStatic
    fun generate(): PrivateKey =
        PrivateKey(KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair())

    @JvmStatic
    fun from(bytes: ByteArray): PrivateKey {
      val buffer = java.nio.ByteBuffer.wrap(bytes)
      val priv = ByteArray(buffer.int).also { buffer.get(it) }
      val pub = ByteArray(buffer.int).also { buffer.get(it) }
      val factory = KeyFactory.getInstance("EC")
      return PrivateKey(
          java.security.KeyPair(
              PublicKey.from(pub).key, factory.generatePrivate(PKCS8EncodedKeySpec(priv))))
    }
  }
}

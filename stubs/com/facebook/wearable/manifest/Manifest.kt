// Stand-in for the device manifest library (native in the original, not served). A manifest file is
// [payload length:4][payload][authority's ECDSA signature of the payload]; the payload is
// [version:4][app public key][device count:4] then per device [public key][BLE address][BTC MAC][vendor data],
// each field length-prefixed. Data loads only with a valid authority signature; devices only for the app key named in it.
package com.facebook.wearable.manifest

import com.facebook.wearable.airshield.security.PrivateKey
import com.facebook.wearable.airshield.security.PublicKey
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

class Manifest private constructor(private val authority: PublicKey) {
  private var payload: ByteBuffer? = null
  var version: Int = 0
    private set
  var devicesList: List<ManifestDevice> = emptyList()
    private set
  val devicesSize: Int
    get() = devicesList.size

  fun loadData(file: ByteArray): Error =
      try {
        val buffer = ByteBuffer.wrap(file)
        val data = ByteArray(buffer.int).also { buffer.get(it) }
        val signature = ByteArray(buffer.remaining()).also { buffer.get(it) }
        if (!authority.verify(data, signature)) {
          Error.InvalidSignature
        } else {
          payload = ByteBuffer.wrap(data)
          version = payload!!.int
          Error.None
        }
      } catch (e: BufferUnderflowException) {
        Error.InvalidFormat
      } catch (e: IllegalArgumentException) {
        Error.InvalidFormat
      } catch (e: NegativeArraySizeException) {
        Error.InvalidFormat
      }

  fun loadDevices(appKey: PrivateKey, peerType: PeerType): Error {
    val data = payload?.duplicate() ?: return Error.KeyMissing
    return try {
      val appPublicKey = PublicKey.from(data.field())
      if (appPublicKey != appKey.recoverPublicKey()) return Error.InsufficientAccess
      devicesList =
          List(data.int) {
            ManifestDevice(PublicKey.from(data.field()), String(data.field()), String(data.field()), data.field())
          }
      Error.None
    } catch (e: BufferUnderflowException) {
      Error.InvalidFormat
    } catch (e: IllegalArgumentException) {
      Error.InvalidKey
    }
  }

  private fun ByteBuffer.field(): ByteArray = ByteArray(int).also { get(it) }

  companion object {
    @JvmStatic fun make(authority: PublicKey): Manifest = Manifest(authority)

    /** Writes a manifest file in the format above (what the issuing side does). */
    @JvmStatic
    fun write(version: Int, appKey: PublicKey, devices: List<ManifestDevice>, authority: PrivateKey): ByteArray {
      val fields = ArrayList<ByteArray>()
      fields += appKey.serialize()
      devices.forEach {
        fields += it.publicKey.serialize()
        fields += it.bleAddress.toByteArray()
        fields += it.btcMacAddress.toByteArray()
        fields += it.vendorData
      }
      val data = ByteBuffer.allocate(8 + fields.sumOf { 4 + it.size })
      data.putInt(version)
      data.putInt(fields[0].size).put(fields[0])
      data.putInt(devices.size)
      fields.drop(1).forEach { data.putInt(it.size).put(it) }
      val payload = data.array()
      val signature = authority.sign(payload)
      return ByteBuffer.allocate(4 + payload.size + signature.size).putInt(payload.size).put(payload).put(signature).array()
    }
  }
}

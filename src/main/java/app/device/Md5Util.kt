package app.device

import java.security.MessageDigest

/**
 * Computes the MD5 checksums used by the data messages.
 */
object Md5Util {
    fun md5(data: ByteArray): ByteArray {
        // Uses a new digest on each call, so calls share no state. The 16-byte result fills the
        // checksum field.
        val md = MessageDigest.getInstance("MD5")
        md.update(data)
        return md.digest()
    }
}

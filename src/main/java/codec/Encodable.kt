package codec

/**
 * Something that writes itself as bytes.
 */
interface Encodable {
    fun encode(): ByteArray
}

/*
 * Collects bytes in the order they are appended and returns them as one array. Each append returns
 * the builder so calls can chain, and the numeric appends use the helpers' little-endian defaults.
 */
package codec

class ByteBuilder {
    private val bytes = mutableListOf<Byte>()

    /**
     * Adds the bytes that encode() returns, in their order.
     */
    fun appendEncodable(encodable: Encodable): ByteBuilder {
        bytes.addAll(encodable.encode().toList())
        return this
    }

    fun appendBytes(data: ByteArray): ByteBuilder {
        this.bytes.addAll(data.toList())
        return this
    }

    fun appendLong(long: Long): ByteBuilder {
        bytes.addAll(longToBytes(long).toList())
        return this
    }

    fun appendShort(ushort: Int): ByteBuilder {
        bytes.addAll(shortToBytes(ushort).toList())
        return this
    }

    fun appendInt(uint: Int): ByteBuilder {
        bytes.addAll(intToBytes(uint).toList())
        return this
    }

    fun appendByte(ubyte: Int): ByteBuilder {
        bytes.addAll(byteToBytes(ubyte).toList())
        return this
    }

    fun toByteArray(): ByteArray = bytes.toByteArray()
}

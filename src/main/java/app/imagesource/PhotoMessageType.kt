package app.imagesource

import codec.ByteBuilder
import codec.Encodable

/**
 * The kind of a photo data message, written as a 4-byte value at its start.
 */
enum class PhotoMessageType(val value: Int) : Encodable {
    REQUEST_SUPPORT(1),
    SUPPORTED(2),
    REQUEST_TRANSFER(3),
    PHOTO_CONTENT(4);

    override fun encode(): ByteArray = ByteBuilder().appendInt(value).toByteArray()
}

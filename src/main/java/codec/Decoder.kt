package codec

/**
 * Turns the bytes of one message back into the message.
 */
abstract class Decoder<out T> {
    abstract fun decode(data: ByteArray): T

    fun deserialize(data: ByteArray): T = decode(data)
}

/**
 * A decoder whose message type its callers check themselves.
 */
typealias DataDecoder = Decoder<Any>

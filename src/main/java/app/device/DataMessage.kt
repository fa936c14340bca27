package app.device

import codec.ByteBuilder
import codec.Decoder

/**
 * Data message of the v2 data messaging specification.
 * @param dataType data type (HANDSHAKE, TORCH controls, etc).
 * @param version data messaging spec version number.
 * @param flags data messaging flags.
 * @param priority data messaging priority.
 * @param sequence sequence #.
 * @param sessionId unique identifier of the single data transmission session.
 * @param checksum MD5 checksum of the complete payload sent in the session.
 * @param messageIndex message #.
 * @param messageCount total message count.
 * @param data data payload.
 */
class DataMessage(
    val dataType: DataType,
    private val version: Int = 13,
    private val flags: Int = 0,
    private val priority: Int = 0,
    private val sequence: Int,
    val sessionId: SessionId,
    val checksum: ByteArray, // Md5 checksum.
    val messageIndex: Int,
    val messageCount: Int,
    val data: ByteArray
) : EncodableDataMessage {
    override val type: Int = dataType.type

    /**
     * Header layout: type (4 bytes), version (1), flags (1), priority (2), sequence (4), session
     * (16), checksum (16), index (4) and count (4). The payload starts at byte 52, matching the
     * decoder's offsets.
     */
    override fun encode(): ByteArray =
        ByteBuilder()
            .appendInt(dataType.type)
            .appendByte(version)
            .appendByte(flags)
            .appendShort(priority)
            .appendInt(sequence)
            .appendEncodable(sessionId)
            .appendBytes(checksum)
            .appendInt(messageIndex)
            .appendInt(messageCount)
            .appendBytes(data)
            .toByteArray()

    /**
     * Leaves out the checksum and payload, which keeps log lines short.
     */
    override fun toString(): String {
        return "[DataType:${dataType.type};Seq#:$sequence;Mes#:${messageIndex};TotalMes#:${messageCount}]"
    }

    companion object {
        val codec: Decoder<DataMessage> = DataMessageDecoder()
    }
}

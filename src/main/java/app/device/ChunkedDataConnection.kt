/*
 * Splits each outgoing payload into numbered chunks that share a session id and an MD5 checksum of
 * the whole payload. Incoming chunks are gathered per session until the collected bytes match that
 * checksum, and the payload then goes to the recorders registered for its data type. Until the
 * handshake started by setListener yields a version, complete payloads other than handshake ones
 * are queued and flushed afterwards. If the handshake fails, the connection switches to legacy
 * mode, where the message buffer both sends data and gets the first chance at incoming bytes.
 */
package app.device

import app.calllog.CallLogListener
import codec.ByteArrays
import com.dradario.libs.mobilecall.datamessaging.handshake.HandshakeController
import mobilecall.datamessaging.MobileCallDataHandler
import timber.log.Timber

/**
 * Sends data as chunked, checksummed data messages over an underlying data connection
 * and reassembles incoming messages for the registered handlers.
 */
class ChunkedDataConnection(private val dataConnection: Transmitter, callLogger: CallLogListener) :
    DeviceStore {
    /**
     * Recorders are kept in registration order; a recorder added twice receives each payload
     * twice.
     */
    private val handlers: MutableList<Recorder> = ArrayList()
    /**
     * Shared across all writes, so each sent chunk gets the next sequence number, starting at 1.
     */
    private var messageCounter = 0
    private val handshakeController: HandshakeController =
        HandshakeController(this, callLogger)
    private val messageBuffer: MobileCallDataHandler = MobileCallDataHandler()
    /**
     * In-progress incoming sessions, keyed by SessionId, which compares ids by their bytes; an
     * entry is removed when its session completes or times out.
     */
    private val sessions: MutableMap<SessionId, PendingSession> = LinkedHashMap()
    /**
     * Complete payloads received before the handshake, kept until flushPending finds a recorder of
     * their type.
     */
    private val pendingMessages: MutableList<Pair<DataType, ByteArray>> = ArrayList()

    private var legacyClient = false
    /**
     * Null until the handshake ends; then it holds the agreed version, or -1 after a failed
     * handshake.
     */
    private var negotiatedVersion: Int? = null

    init {
        this.dataConnection.setListener { data: ByteArray -> this.onDataReceived(data) }
        messageBuffer.setListener { o: Pair<ByteArray, DataType> -> this.deliverToHandlers(o) }
    }

    override fun write(type: DataType, data: ByteArray) {
        if (legacyClient) {
            messageBuffer.handleDataMessage(type, data, dataConnection)
            return
        }

        // The checksum covers the whole payload, which lets the receiver tell when every chunk has
        // arrived. For example, with three chunks each message carries messageCount 3 and
        // messageIndex 0, 1 or 2.
        val checksum = Md5Util.md5(data)
        val chunks = ByteArrays.chunked(data, DEFAULT_CHUNK_SIZE)
        val sessionId = SessionId()
        var messageIndex = 0
        for (chunk in chunks) {
            val wrappedMessage = DataMessage(
                dataType = type,
                sequence = ++messageCounter,
                sessionId = sessionId,
                checksum = checksum,
                messageIndex = messageIndex++,
                messageCount = chunks.size,
                data = chunk
            )

            Timber.d("Sending message: $wrappedMessage")
            dataConnection.sendRaw(wrappedMessage)
        }
    }

    override fun read(session: SessionId): ByteArray? {
        return sessions[session]?.payload
    }

    override fun getCount(): Int? {
        return negotiatedVersion
    }

    override fun setRecorder(receiver: Recorder) {
        handlers.add(receiver)
    }

    override fun setListener(completion: (Result<Int>) -> Unit) {
        handshakeController.startHandshake {
            handleHandshakeResult(completion, it)
        }
    }

    private fun onDataReceived(data: ByteArray) {
        handleIncoming(data)
    }

    private fun deliverToHandlers(o: Pair<ByteArray, DataType>) {
        val recipients = handlers.filter { it.getSession().type == o.second.type }
        recipients.forEach { it.write(o.first) }
    }

    private fun isHandshakeDone(): Boolean {
        return negotiatedVersion != null
    }

    // Hands messages held back until the handshake to the handlers of their type.
    private fun flushPending() {
        if (pendingMessages.isEmpty()) {
            return
        }

        handlers.forEach { handler ->
            val targets = pendingMessages.filter { it.first.isSameType(handler.getSession()) }
            targets.forEach { handler.write(it.second) }
        }

        val sessions = handlers.map { it.getSession() }
        // Payloads of a type that no recorder listens for stay queued for a later flush.
        pendingMessages.removeAll { pending -> sessions.any { pending.first.isSameType(it) } }
    }

    private fun handleIncoming(data: ByteArray) {
        // In legacy mode the buffer gets the first claim on the bytes; if it does not take them,
        // they are still parsed as a data message.
        if (legacyClient && messageBuffer.onDataReceived(data)) {
            return
        }

        try {
            val dataMessage: DataMessage = DataMessage.codec.decode(data)
            Timber.d("Received message: $dataMessage")

            // A chunk with an unseen session id opens a new session that holds it; later chunks
            // are appended in arrival order.
            if (sessions.containsKey(dataMessage.sessionId)) {
                sessions[dataMessage.sessionId]?.appendData(dataMessage.data)
            } else {
                sessions[dataMessage.sessionId] = PendingSession(
                    sessionId = dataMessage.sessionId,
                    payload = dataMessage.data,
                    onTimeout = { onSessionTimeout(dataMessage, it) }
                )
            }

            // Present here, since it was either found or just inserted above.
            val session: PendingSession = sessions[dataMessage.sessionId]!!

            val baseData: ByteArray = session.payload
            val baseMd5 = Md5Util.md5(baseData)
            val recipients = handlers.filter { it.getSession().isSameType(dataMessage.dataType) }

            // The session is complete once the collected payload matches the checksum.
            if (baseMd5.contentEquals(dataMessage.checksum)) {
                // Handshake payloads must get through before a version exists; all others wait in
                // pendingMessages until flushPending.
                if (isHandshakeDone() || dataMessage.dataType.isSameType(KnownDataType.HANDSHAKE)) {
                    recipients.forEach { receiver ->
                        receiver.onProgress(dataMessage.sessionId, 1.0)
                        receiver.write(baseData)
                    }
                } else {
                    pendingMessages.add(Pair(dataMessage.dataType, baseData))
                }

                // Cancelling stops the timer, so the timeout callback does not run for a finished
                // session.
                sessions[dataMessage.sessionId]!!.cancelTimeout()
                sessions.remove(dataMessage.sessionId)
            } else {
                // For example, the first of three chunks reports (0 + 1) / 3, about 0.33.
                val rawProgress = (dataMessage.messageIndex + 1).toDouble() / dataMessage.messageCount
                recipients.forEach { recipient ->
                    recipient.onProgress(dataMessage.sessionId, rawProgress)
                }
            }
        } catch (e: Exception) {
            // Data that cannot be decoded, or that fails later in this method, is logged and
            // dropped.
            Timber.e(e)
        }
    }

    private fun onSessionTimeout(dataMessage: DataMessage, session: SessionId) {
        Timber.d("Session ${dataMessage.sessionId} timed out - will remove from memory")
        Timber.d("Message type is: ${dataMessage.dataType.type}")
        sessions.remove(dataMessage.sessionId)
    }

    private fun handleHandshakeResult(completion: (Result<Int>) -> Unit, result: Result<Int>) {
        // On failure the completion still reports success, with -1 as the version, and legacy mode
        // is switched on before the queued payloads are flushed.
        val fallbackVersion = -1
        result.onSuccess {
            negotiatedVersion = it
            completion(result)
            flushPending()
        }

        result.onFailure {
            legacyClient = true
            negotiatedVersion = fallbackVersion
            Timber.d("Handskake failed - likely communicating with a legacy client")
            completion(Result.success(fallbackVersion))
            flushPending()
        }
    }

    companion object {
        /**
         * 0x4000 is 16384.
         */
        private const val DEFAULT_CHUNK_SIZE = 0x4000 // 16 kbs.
    }
}

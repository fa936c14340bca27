package video.datatrack

import app.device.Transmitter
import com.twilio.video.LocalDataTrack
import com.twilio.video.RemoteDataTrack
import java.nio.ByteBuffer
import timber.log.Timber

/**
 * Enables a data track via the [LocalDataTrack] and [RemoteDataTrack].
 *
 * Messages sent via [Transmitter.send] will be transmitted using the data track.
 * Messages received from the [RemoteDataTrack] will be sent to outsiders via the [messageHandler] function.
 *
 * When receiving messages from the [RemoteDataTrack], messages will be forwarded to a [messageHandler] function.
 * This can be accessed and set through [setListener].
 */
class DataTrackChannel(private val localDataTrack: LocalDataTrack, private val remoteDataTrack: RemoteDataTrack) : Transmitter,
        RemoteDataTrack.Listener {
    private var messageHandler: ((ByteArray) -> Unit)? = null

    init {
        // Registered at construction, so remote messages reach onMessage even before setListener
        // is called.
        remoteDataTrack.setListener(this)
    }

    override fun setListener(listener: ((ByteArray) -> Unit)?) {
        this.messageHandler = listener
    }

    override fun send(data: ByteArray) {
        Timber.d("Send data with size: ${data.size}")
        val buffer: ByteBuffer = ByteBuffer.wrap(data)
        localDataTrack.send(buffer)
    }

    override fun onMessage(remoteDataTrack: RemoteDataTrack, messageBuffer: ByteBuffer) {
        Timber.d("Received data with size: ${messageBuffer.capacity()}")
        // With no handler set, the message is dropped.
        messageHandler?.invoke(messageBuffer.array())
    }

    override fun onMessage(remoteDataTrack: RemoteDataTrack, message: String) {
        Timber.d("Received data string: $message")
        // Kotlin's toByteArray uses UTF-8, so text and binary messages both reach the same handler
        // as bytes.
        messageHandler?.invoke(message.toByteArray())
    }
}

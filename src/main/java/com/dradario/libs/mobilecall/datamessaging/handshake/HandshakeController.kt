/*
 * Runs a SYN/ACK handshake over the device data connection and reports the agreed version.
 * startHandshake stores the completion and start time, then sendSyn resends a SYN every 200 ms
 * until an ACK arrives or 5000 ms pass. The listener is installed as the connection's recorder at
 * construction. It answers each SYN with an ACK and resolves the completion on the first ACK.
 * Setting ackTime or clearing startTime stops the resend loop.
 */
package com.dradario.libs.mobilecall.datamessaging.handshake

import android.os.Handler
import app.calllog.CallLogEvent
import app.calllog.CallLogListener
import app.device.AbstractDataTypeHandler
import app.device.DeviceStore
import app.device.KnownDataType
import app.device.send
import logging.Logger
import org.joda.time.DateTime
import kotlin.math.min

class HandshakeController(private val dataConnection: DeviceStore, private val callLogger: CallLogListener) {
    class HandshakeTimeoutException : Exception()

    private var startTime: DateTime? = null
    private var ackTime: DateTime? = null
    private var completion: ((Result<Int>) -> Unit)? = null
    private val listener = HandshakeListener()
    /**
     * Created without a Looper argument, so it posts retries to the constructing thread's looper.
     */
    private val handler = Handler()

    init {
        dataConnection.setRecorder(listener)
    }

    fun startHandshake(completion: (Result<Int>) -> Unit) {
        // Clears a previous handshake's ACK; otherwise sendSyn would return at once and the new
        // handshake would never send.
        if (ackTime != null)
            ackTime = null

        this.completion = completion
        Logger.log("Started handshake")
        callLogger.onEvent(CallLogEvent.HANDSHAKE_STARTED, null)
        startTime = DateTime()
        sendSyn()
    }

    private fun sendSyn() {
        if (startTime == null || ackTime != null)
            return

        // With 200 ms between sends, about 25 SYNs go out before the timeout fails the completion.
        if (DateTime().millis - startTime!!.millis > 5000) {
            callLogger.onEvent(CallLogEvent.HANDSHAKE_TIMEOUT, null)
            completion?.invoke(Result.failure(HandshakeTimeoutException()))
            startTime = null
            completion = null
            return
        }

        val message = HandshakeMessage.createSyn()

        dataConnection.write(message, message.encode())
        Logger.log("Sent SYN message")
        handler.postDelayed({ sendSyn() }, 200)
    }

    private inner class HandshakeListener : AbstractDataTypeHandler<Any>(KnownDataType.HANDSHAKE, HandshakeMessage.createDecoder()) {
        override fun onResult(data: Result<Any>) {
            (data.getOrNull() as HandshakeMessage?)?.apply {
                if (isSyn()) {
                    val ack = HandshakeMessage.createAck()
                    dataConnection.send(ack)
                } else if (isAck() && completion != null && ackTime == null) {
                    Logger.log("Received ACK")
                    ackTime = DateTime()
                    // In seconds: an ACK 350 ms after start gives 0.35, and -1 means startTime was
                    // already cleared.
                    val latency = if (startTime != null) ((ackTime!!.millis - startTime!!.millis) / 1000.0) else -1
                    Logger.log("Handshake done. Session connect latency: $latency")
                    // Caps the version at 1, so a peer sending the default 0x0101 yields 1.
                    val version = min(getVersion(), 1)
                    Logger.log("Data connection ready running version: $version")
                    callLogger.onEvent(CallLogEvent.HANDSHAKE_COMPLETED, mapOf("latency" to latency, "version" to version))
                    completion?.invoke(Result.success(version))
                    completion = null
                    startTime = null
                }
            }
        }
    }
}

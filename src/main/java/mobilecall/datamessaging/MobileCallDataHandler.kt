/*
 * Bridges torch and app-state messages between a Transmitter connection and a client listener.
 * Inbound frames go through onDataReceived: the first byte selects the type (1 for torch, 5 for
 * app state), and the rest is parsed as wire text and re-encoded for the listener with its
 * KnownDataType. Outbound client data goes through handleDataMessage: it is deserialized, turned
 * into wire text, prefixed with the type byte and sent. The listener set by setListener is shared
 * by both paths; while it is null, parsed messages are dropped.
 */
package mobilecall.datamessaging

import app.device.DataType
import app.device.KnownDataType
import app.device.Transmitter
import app.state3.AppStateMessage
import codec.ByteBuilder
import codec.readUnsignedByte
import com.dradario.libs.mobilecall.datamessaging.torch.TorchMessage
import logging.Logger

internal class MobileCallDataHandler {

    private var listener: ((Pair<ByteArray, DataType>) -> Unit)? = null

    @OptIn(ExperimentalUnsignedTypes::class)
    private fun parseMessageType(bytes: ByteArray): Int? {
        // Only values 1 and 5 are accepted. A first byte of 0x05 returns 5, and 0x02 returns null.
        val type = bytes.readUnsignedByte(0).toUInt()
        if (type != TORCH_TYPE.toUInt() && type != APP_STATE.toUInt()) {
            return null
        }
        return type.toInt()
    }

    private fun dispatchMessage(type: Int, bytes: ByteArray) {
        if (type == TORCH_TYPE) {
            TorchMessage.parse(bytes)?.let {
                // Dispatch received data to client
                listener?.invoke(it.encode() to KnownDataType.TORCH)
            }
        }
        if (type == APP_STATE) {
            // Dispatch received data to client
            AppStateMessage.parse(bytes)?.let {
                listener?.invoke(it.encode() to KnownDataType.APP_STATE)
            }
        }
    }

    private fun sendMessage(
        type: Int,
        bytes: ByteArray,
        dataConnection: Transmitter
    ) {
        // The frame is one type byte followed by the wire text, which is the same layout
        // onDataReceived takes apart.
        ByteBuilder()
            .appendByte(type)
            .appendBytes(bytes)
            .toByteArray()
            .let {
                dataConnection.send(it)
            }
    }

    fun onDataReceived(data: ByteArray): Boolean {
        parseMessageType(data)?.let {
            // drop(1) strips the type byte. The frame [0x01, 'o', 'n'] dispatches the payload "on"
            // as a torch message.
            dispatchMessage(it, data.drop(1).toByteArray())
            // Returns true whenever the type byte is known, even if the payload text is not
            // recognized and nothing reaches the listener.
            return true
        }
        return false
    }

    fun handleDataMessage(
        dataType: DataType,
        data: ByteArray,
        dataConnection: Transmitter
    ) {
        // Deserialization or send failures are logged and not rethrown, so the caller gets no
        // signal that the message was lost.
        try {
            when (dataType.type) {
                KnownDataType.TORCH.type -> {
                    val torchMessage =
                        TorchMessage.serializer.deserialize(data)
                    torchMessage.toWireText()?.let {
                        sendMessage(TORCH_TYPE, it, dataConnection)
                    }

                    // A client torch request is also answered locally. After the request is sent,
                    // the listener receives a RESPONSE_TORCH carrying the same on value.
                    if (torchMessage.messageType == TorchMessage.MessageType.REQUEST_TORCH) {
                        listener?.invoke(
                            TorchMessage(
                                TorchMessage.MessageType.RESPONSE_TORCH.messageName,
                                torchMessage.on
                            ).encode() to KnownDataType.TORCH
                        )
                    }
                }

                KnownDataType.APP_STATE.type -> {
                    AppStateMessage.serializer.deserialize(data).toWireText()?.let {
                        sendMessage(APP_STATE, it, dataConnection)
                    }
                }
            }
        } catch (exception: Exception) {
            Logger.error(exception)
        }
    }

    fun setListener(listener: ((Pair<ByteArray, DataType>) -> Unit)?) {
        this.listener = listener
    }

    companion object {
        private const val TORCH_TYPE = 1
        private const val APP_STATE = 5
    }
}

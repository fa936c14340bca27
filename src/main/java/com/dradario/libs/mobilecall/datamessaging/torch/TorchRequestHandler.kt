/*
 * Answers the peer's torch messages. A support request gets RESPONSE_SUPPORTED when torch.isLocked
 * is true and RESPONSE_UNSUPPORTED otherwise. A torch request sets torch.isActive, notifies
 * completion and is answered with RESPONSE_TORCH. TorchRequestListener, registered in init,
 * receives the messages, and each message sent or received is logged to callLogger.
 */
package com.dradario.libs.mobilecall.datamessaging.torch

import app.calllog.CallLogEvent
import app.calllog.CallLogListener
import app.device.AbstractDataTypeHandler
import app.device.DeviceStore
import app.device.KnownDataType
import app.device.send
import app.session.SessionState

class TorchRequestHandler(
    private val dataConnection: DeviceStore,
    private val torch: SessionState,
    private val callLogger: CallLogListener) {

    private val requestListener = TorchRequestListener()
    /**
     * When this is null, torch requests are still applied and answered, but no one is notified.
     */
    var completion: ((Result<Boolean>) -> Unit)? = null

    val isTorchOn
        get() = torch.isActive

    init {
        dataConnection.setRecorder(requestListener)
        // When count is -1, the support status is sent at construction instead of waiting for a
        // REQUEST_SUPPORT.
        if (dataConnection.count == -1) {
            sendSupportStatus()
        }
    }

    private fun sendSupportStatus() {
        val response = TorchMessage(if (torch.isLocked) TorchMessage.MessageType.RESPONSE_SUPPORTED.messageName else TorchMessage.MessageType.RESPONSE_UNSUPPORTED.messageName, null)
        callLogger.onEvent(CallLogEvent.TORCH_MESSAGE_SENT, response)
        dataConnection.send(response)
    }

    private inner class TorchRequestListener : AbstractDataTypeHandler<TorchMessage>(KnownDataType.TORCH, TorchMessage.serializer) {

        override fun onResult(result: Result<TorchMessage>) {
            val message = result.getOrNull()
            if (message != null) {
                callLogger.onEvent(CallLogEvent.TORCH_MESSAGE_RECEIVED, message)
                when (message.messageType) {
                    TorchMessage.MessageType.REQUEST_SUPPORT -> {
                        sendSupportStatus()
                    }
                    TorchMessage.MessageType.REQUEST_TORCH -> {
                        // A request without an on value is ignored and gets no reply, so the
                        // requester waits for its own timeout.
                        message.on?.let { on ->
                            torch.isActive = on
                            completion?.invoke(Result.success(on))
                            // The reply echoes the requested value rather than reading
                            // torch.isActive back.
                            val response = TorchMessage(TorchMessage.MessageType.RESPONSE_TORCH.messageName, on)
                            callLogger.onEvent(CallLogEvent.TORCH_MESSAGE_SENT, response)
                            dataConnection.send(response)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

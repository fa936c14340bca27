/*
 * Asks the peer over a DeviceStore whether it supports the torch and asks it to switch the torch
 * on or off, then completes the callers' callbacks from the replies. Callbacks wait in two lists.
 * TorchResponseHandler, registered in init, takes TORCH replies and completes and clears the
 * matching list, while Handler timers finish whatever is still pending. Support requests are
 * resent every 2 s and expire after 10 s with success(false); torch requests are sent once and
 * expire after 5 s with TorchTimeoutException. Every send, receipt and timeout is logged to
 * callLogger.
 */
package com.dradario.libs.mobilecall.datamessaging.torch

import android.os.Handler
import app.calllog.CallLogEvent
import app.calllog.CallLogListener
import app.device.AbstractDataTypeHandler
import app.device.DeviceStore
import app.device.KnownDataType
import app.device.send
import java.io.IOException

class SightedTorchController(private val dataConnection: DeviceStore, private val callLogger: CallLogListener) {

    private val responseHandler = TorchResponseHandler()
    private val pendingSupportCallbacks = mutableListOf<((Result<Boolean>) -> Unit)>()
    private val pendingTorchCallbacks = mutableListOf<((Result<Boolean>) -> Unit)>()
    private val handler = Handler()

    class TorchTimeoutException : IOException()

    init {
        dataConnection.setRecorder(responseHandler)
    }

    /**
     * Each requestSupport schedules its own 10 s expiry, and an expiry whose request is still
     * pending clears all pending callbacks. Requests at 0 s and 8 s both end at 10 s.
     */
    private fun expireSupportCallbacks() {
        if (pendingSupportCallbacks.isEmpty()) {
            return
        }
        pendingSupportCallbacks.forEach {
            it(Result.success(false))
        }
        pendingSupportCallbacks.clear()
        callLogger.onEvent(CallLogEvent.TORCH_MESSAGE_ERROR, mapOf("error" to "request_support_timeout"))
    }

    private fun expireTorchCallbacks(on: Boolean) {
        if (pendingTorchCallbacks.isEmpty()) {
            return
        }
        pendingTorchCallbacks.forEach {
            // Torch timeouts are failures, so a torch caller sees an exception rather than a false
            // state.
            it(Result.failure(TorchTimeoutException()))
        }
        pendingTorchCallbacks.clear()
        callLogger.onEvent(CallLogEvent.TORCH_MESSAGE_ERROR, mapOf("error" to "request_torch_timeout", "on" to on))
    }

    // Resends the support request every 2 seconds while callbacks are pending
    private fun sendSupportRequest() {
        // This check ends the resend loop: once a reply or an expiry clears the list, the next
        // posted call returns without sending or rescheduling.
        if (pendingSupportCallbacks.isEmpty()) {
            return
        }
        val request = TorchMessage(TorchMessage.MessageType.REQUEST_SUPPORT.messageName, null)
        dataConnection.send(request)
        callLogger.onEvent(CallLogEvent.TORCH_MESSAGE_SENT, request)
        handler.postDelayed({ sendSupportRequest() }, 2000L)
    }

    fun requestSupport(completion: (Result<Boolean>) -> Unit) {
        pendingSupportCallbacks.add(completion)
        sendSupportRequest()
        // The membership test stops a stale timer. If a reply already removed this completion, the
        // expiry does nothing; for example, a request at 0 s answered at 3 s leaves the 10 s timer
        // with nothing to do.
        handler.postDelayed({ if (completion in pendingSupportCallbacks) expireSupportCallbacks() }, 10000L)
    }

    fun requestTorch(on: Boolean, completion: (Result<Boolean>) -> Unit) {
        pendingTorchCallbacks.add(completion)
        val request = TorchMessage(TorchMessage.MessageType.REQUEST_TORCH.messageName, on)
        callLogger.onEvent(CallLogEvent.TORCH_MESSAGE_SENT, request)
        dataConnection.send(request)
        // The timer captures this call's on value, which is logged on timeout even if other
        // pending requests asked for the opposite state.
        handler.postDelayed({ if (completion in pendingTorchCallbacks) expireTorchCallbacks(on) }, 5000L)
    }

    private inner class TorchResponseHandler : AbstractDataTypeHandler<TorchMessage>(KnownDataType.TORCH, TorchMessage.serializer) {

        override fun onResult(result: Result<TorchMessage>) {
            // A failed decode is dropped without completing anything, so pending callers wait for
            // their timers.
            val message = result.getOrNull()
            if (message != null) {
                callLogger.onEvent(CallLogEvent.TORCH_MESSAGE_RECEIVED, message)
                when (message.messageType) {
                    TorchMessage.MessageType.RESPONSE_SUPPORTED -> {
                        pendingSupportCallbacks.forEach { it(Result.success(true)) }
                        pendingSupportCallbacks.clear()
                    }
                    TorchMessage.MessageType.RESPONSE_UNSUPPORTED -> {
                        pendingSupportCallbacks.forEach { it(Result.success(false)) }
                        pendingSupportCallbacks.clear()
                    }
                    TorchMessage.MessageType.RESPONSE_TORCH -> {
                        // A RESPONSE_TORCH without an on value completes nothing, and those
                        // callers end by the 5 s timeout.
                        message.on?.also { status ->
                            pendingTorchCallbacks.forEach { it(Result.success(status)) }
                            pendingTorchCallbacks.clear()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

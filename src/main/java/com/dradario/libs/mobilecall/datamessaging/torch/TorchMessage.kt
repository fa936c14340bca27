/*
 * Defines the JSON torch message that both sides exchange: a message name plus an optional on
 * flag. It is encoded with Gson and decoded through the shared TorchMessageDecoder.
 */
package com.dradario.libs.mobilecall.datamessaging.torch

import app.device.EncodableDataMessage
import app.device.KnownDataType
import codec.Decoder
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class TorchMessage(
        @SerializedName("messageType")
        private val rawMessageType: String,
        @SerializedName("on")
        val on: Boolean?
    ) : EncodableDataMessage {

    override val type: Int = KnownDataType.TORCH.type

    override fun encode(): ByteArray {
        val gson = Gson()
        // Gson leaves out null fields by default, so support messages, which are built with on =
        // null, go out without an on key.
        return gson.toJson(this).toByteArray()
    }

    enum class MessageType(val messageName: String) {
        REQUEST_SUPPORT("requestSupport"),
        RESPONSE_SUPPORTED("responseSupported"),
        RESPONSE_UNSUPPORTED("responseUnsupported"),
        REQUEST_TORCH("requestTorch"),
        RESPONSE_TORCH("responseTorch")
    }

    val messageType: MessageType
        get() {
            // A name that matches no MessageType makes first throw NoSuchElementException.
            return MessageType.values().first { it.messageName == rawMessageType }
        }

    companion object {
        private val SERIALIZER = TorchMessageDecoder()
        val serializer: Decoder<TorchMessage>
            get() = SERIALIZER

    }
}

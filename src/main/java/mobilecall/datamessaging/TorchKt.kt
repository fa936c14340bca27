package mobilecall.datamessaging

import com.dradario.libs.mobilecall.datamessaging.torch.TorchMessage

/**
 * Both "on" and "off" map to REQUEST_TORCH. Matching is exact on the UTF-8 text.
 */
internal fun TorchMessage.Companion.parse(data: ByteArray): TorchMessage? {
    return when (String(data)) {
        "requestSupport" -> TorchMessage(TorchMessage.MessageType2.REQUEST_SUPPORT.value, null)
        "supported" -> TorchMessage(TorchMessage.MessageType2.RESPONSE_SUPPORTED.value, null)
        "off" -> TorchMessage(TorchMessage.MessageType2.REQUEST_TORCH.value, false)
        "on" -> TorchMessage(TorchMessage.MessageType2.REQUEST_TORCH.value, true)
        else -> null
    }
}

internal fun TorchMessage.encode(): ByteArray? {
    return when (messageType) {
        TorchMessage.MessageType2.REQUEST_SUPPORT -> "requestSupport".toByteArray()
        TorchMessage.MessageType2.RESPONSE_SUPPORTED -> "supported".toByteArray()
        // A null on value is sent as "off".
        TorchMessage.MessageType2.REQUEST_TORCH -> if (on == true) "on".toByteArray() else "off".toByteArray()
        // Responses have no wire text, so encode returns null and the handler sends nothing.
        TorchMessage.MessageType2.RESPONSE_TORCH -> null
        TorchMessage.MessageType2.RESPONSE_UNSUPPORTED -> null
    }
}

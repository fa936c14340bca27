/*
 * Maps torch messages to and from short UTF-8 wire words: "requestSupport", "supported", and "on"
 * or "off" for torch requests. Unknown text parses to null, and parse never yields RESPONSE_TORCH
 * or RESPONSE_UNSUPPORTED.
 */
package mobilecall.datamessaging

import com.dradario.libs.mobilecall.datamessaging.torch.TorchMessage

internal fun TorchMessage.Companion.parse(data: ByteArray): TorchMessage? {
    return when (String(data)) {
        "requestSupport" -> TorchMessage(TorchMessage.MessageType.REQUEST_SUPPORT.messageName, null)
        "supported" -> TorchMessage(TorchMessage.MessageType.RESPONSE_SUPPORTED.messageName, null)
        "off" -> TorchMessage(TorchMessage.MessageType.REQUEST_TORCH.messageName, false)
        "on" -> TorchMessage(TorchMessage.MessageType.REQUEST_TORCH.messageName, true)
        else -> null
    }
}

internal fun TorchMessage.toWireText(): ByteArray? {
    return when (messageType) {
        TorchMessage.MessageType.REQUEST_SUPPORT -> "requestSupport".toByteArray()
        TorchMessage.MessageType.RESPONSE_SUPPORTED -> "supported".toByteArray()
        // on is nullable, and only true gives "on". Both null and false send "off", which parses
        // back as false.
        TorchMessage.MessageType.REQUEST_TORCH -> if (on == true) "on".toByteArray() else "off".toByteArray()
        // Responses have no wire text, so toWireText returns null and the handler sends nothing.
        TorchMessage.MessageType.RESPONSE_TORCH -> null
        // Unsupported responses likewise have no wire text, so the handler sends nothing for them.
        TorchMessage.MessageType.RESPONSE_UNSUPPORTED -> null
    }
}

/*
 * Parses the bytes as a JSON AppStateMessage with Gson, rethrowing any exception as a
 * DecodingException that carries only the original exception's message text.
 */
package app.state3

import codec.Decoder
import com.dradario.libs.mobilecall.datamessaging.serialization.DecodingException
import com.google.gson.Gson

internal class AppStateMessageDecoder : Decoder<AppStateMessage>() {
    @Throws(DecodingException::class)
    override fun decode(data: ByteArray): AppStateMessage {
        return try {
            Gson().fromJson(String(data), AppStateMessage::class.java)
        } catch (exception: Exception) {
            throw DecodingException("JSONMessage", exception.message)
        }
    }
}

/*
 * Turns received bytes into a TorchMessage by reading them as UTF-8 JSON with Gson, and wraps any
 * failure in a DecodingException that carries the original error message.
 */
package com.dradario.libs.mobilecall.datamessaging.torch

import codec.Decoder
import com.dradario.libs.mobilecall.datamessaging.serialization.DecodingException
import com.google.gson.Gson

internal class TorchMessageDecoder: Decoder<TorchMessage>() {
    @Throws(DecodingException::class)
    override fun decode(data: ByteArray): TorchMessage {
        try {
            val jsonString = data.toString(Charsets.UTF_8)
            return Gson().fromJson(jsonString, TorchMessage::class.java)
        } catch (ex: Exception) {
            throw DecodingException("JSONMessage", ex.message)
        }
    }
}

/*
 * Maps ChatMessageRole to and from its value string for Gson. Unlike the other adapters here, this
 * one turns unknown input into UNKNOWN instead of throwing.
 */
package com.dradario.libs.gson

import com.dradario.model.ChatMessageRole
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class ChatMessageRoleTypeAdapter : JsonDeserializer<ChatMessageRole>, JsonSerializer<ChatMessageRole> {
    override fun serialize(src: ChatMessageRole, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.value)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ChatMessageRole {
        // Only SYSTEM, ASSISTANT and USER are matched, so role text this client does not know is
        // kept as UNKNOWN rather than failing the whole parse.
        return when(json.asString) {
            ChatMessageRole.SYSTEM.value -> ChatMessageRole.SYSTEM
            ChatMessageRole.ASSISTANT.value -> ChatMessageRole.ASSISTANT
            ChatMessageRole.USER.value -> ChatMessageRole.USER
            else -> ChatMessageRole.UNKNOWN
        }
    }
}

/*
 * Writes a failure reason as its toString() text and reads it back by upper-cased constant name.
 * Absent or unknown input becomes null rather than an error.
 */
package com.dradario.libs.gson

import com.dradario.model.MobileCallFailedReason
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class MobileCallFailedReasonTypeAdapter : JsonDeserializer<MobileCallFailedReason?>,
    JsonSerializer<MobileCallFailedReason?> {

    override fun serialize(src: MobileCallFailedReason?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null reason is passed to the context as null and so is written as a JSON null.
        return context!!.serialize(src?.toString())
    }

    // Unknown or empty reasons map to null.
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MobileCallFailedReason? {
        val name = json?.asString ?: ""

        return try {
            if (name.isNotEmpty()) {
                // Upper-casing means that lowercase "abc" would match a constant named ABC;
                // valueOf throws for names that do not exist, and the catch turns that into null.
                MobileCallFailedReason.valueOf(name.uppercase())
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}

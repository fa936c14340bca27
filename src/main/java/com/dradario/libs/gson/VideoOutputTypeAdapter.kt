/*
 * Bridges VideoOutputFormat and JSON for Gson: it writes the format's type() string as a primitive
 * and rebuilds the format with VideoOutputFormat.fromString.
 */
package com.dradario.libs.gson

import com.dradario.model.VideoOutputFormat
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class VideoOutputTypeAdapter : JsonDeserializer<VideoOutputFormat>, JsonSerializer<VideoOutputFormat> {
    override fun serialize(src: VideoOutputFormat, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.type())

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): VideoOutputFormat =
        VideoOutputFormat.fromString(json.asString)
}

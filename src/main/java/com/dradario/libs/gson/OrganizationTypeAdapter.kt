/*
 * Maps OrganizationType to and from its value for Gson, leaving the result for any incoming
 * string, including an empty one, to OrganizationType.from.
 */
package com.dradario.libs.gson

import com.dradario.model.OrganizationType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class OrganizationTypeAdapter : JsonDeserializer<OrganizationType?>,
    JsonSerializer<OrganizationType?> {

    override fun serialize(src: OrganizationType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return context!!.serialize(src?.value)
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OrganizationType {
        // A null element becomes the empty string, so from always receives a non-null argument.
        val name = json?.asString ?: ""

        return OrganizationType.from(name)
    }
}

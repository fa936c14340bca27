/*
 * Converts AuthType to and from lowercase JSON strings for Gson, so both methods must be changed
 * together whenever a constant is added.
 */
package com.dradario.libs.gson

import com.dradario.model.AuthType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class AuthTypeTypeAdapter : JsonDeserializer<AuthType>, JsonSerializer<AuthType> {
    override fun serialize(src: AuthType?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // The when is exhaustive over AuthType, so a new constant will not compile until it is
        // mapped here; a null src throws at the !!.
        return when (src!!) {
            AuthType.EMAIL     -> context!!.serialize("email")
            AuthType.FACEBOOK  -> context!!.serialize("facebook")
            AuthType.GOOGLE    -> context!!.serialize("google")
            AuthType.SAML2     -> context!!.serialize("saml2")
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AuthType {
        // Matching is exact and case-sensitive: "Email" falls to the else branch and throws, and a
        // null json gives a message ending in null.
        return when (val value = json?.asString) {
            "email"       -> AuthType.EMAIL
            "facebook"    -> AuthType.FACEBOOK
            "google"      -> AuthType.GOOGLE
            "saml2"       -> AuthType.SAML2
            else          -> throw RuntimeException("Unable to create AuthType from $value")
        }
    }
}

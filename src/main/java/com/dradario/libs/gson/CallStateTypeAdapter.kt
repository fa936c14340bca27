/*
 * Converts CallState to and from JSON for Gson using each constant's own value property, so the
 * text on the wire is defined in the enum rather than in this adapter. Serialization and
 * deserialization list the same six constants and must be kept in step.
 */
package com.dradario.libs.gson

import com.dradario.model.CallState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CallStateTypeAdapter : JsonDeserializer<CallState>, JsonSerializer<CallState> {

    override fun serialize(src: CallState?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // The when is exhaustive, so a new CallState constant must be added here before this
        // compiles; each branch serializes that constant's value, not its name.
        return when (src!!) {
            CallState.INVITING      -> context!!.serialize(CallState.INVITING.value)
            CallState.CONNECTING    -> context!!.serialize(CallState.CONNECTING.value)
            CallState.IN_PROGRESS   -> context!!.serialize(CallState.IN_PROGRESS.value)
            CallState.CANCELED      -> context!!.serialize(CallState.CANCELED.value)
            CallState.FINISHED      -> context!!.serialize(CallState.FINISHED.value)
            CallState.FAILED        -> context!!.serialize(CallState.FAILED.value)
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CallState {
        // Each incoming string is compared by equality against the enum's value properties. Any
        // other text, or a null element, throws, e.g. an unrecognised state gives "Unable to
        // create CallState from" followed by that text.
        return when (val value = json?.asString) {
            CallState.INVITING.value    -> CallState.INVITING
            CallState.CONNECTING.value  -> CallState.CONNECTING
            CallState.IN_PROGRESS.value -> CallState.IN_PROGRESS
            CallState.CANCELED.value    -> CallState.CANCELED
            CallState.FINISHED.value    -> CallState.FINISHED
            CallState.FAILED.value      -> CallState.FAILED
            else                                         -> throw RuntimeException("Unable to create CallState from $value")
        }
    }
}

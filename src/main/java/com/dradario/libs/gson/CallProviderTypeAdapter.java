/*
 * Converts CallProvider values to and from JSON strings using each constant's getValue text. b
 * casts its argument and delegates to serializeProvider, while a matches the incoming string
 * against the known values.
 */
package com.dradario.libs.gson;

import com.dradario.model.CallProvider;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.g_2;
import com.google.gson.m_2;

import java.lang.reflect.Type;

public class CallProviderTypeAdapter implements g_2, m_2 {

    @Override
    public JsonElement b(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeProvider((CallProvider) src, typeOfSrc, context);
    }

    @Override
    public CallProvider a(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String stringObject = json.getAsString();

        // Matching is exact and case-sensitive, e.g. "opentok" yields OPEN_TOK, while "OpenTok" or
        // any other text falls through to null instead of an error.
        if (stringObject.equals(CallProvider.OPEN_TOK.getValue())) {
            return CallProvider.OPEN_TOK;
        } else if (stringObject.equals(CallProvider.TWILIO.getValue())) {
            return CallProvider.TWILIO;
        }

        return null;
    }

    public JsonElement serializeProvider(CallProvider src, Type typeOfSrc, JsonSerializationContext context) {
        // Emits the bare wire string, e.g. TWILIO becomes "twilio", the same text a reads back.
        return new JsonPrimitive(src.getValue());
    }
}

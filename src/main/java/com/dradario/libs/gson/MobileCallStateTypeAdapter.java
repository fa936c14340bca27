/*
 * Maps MobileCall.State constants to and from lowercase snake-case JSON strings. b casts and
 * delegates to serializeState, which switches over the constants, and a compares the string
 * against the same six spellings. Both directions must use identical text, or a value written by
 * one would not read back through the other.
 */
package com.dradario.libs.gson;

import com.dradario.model.MobileCall;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.g_2;
import com.google.gson.m_2;

import java.lang.reflect.Type;

import timber.log.Timber;

public class MobileCallStateTypeAdapter implements g_2, m_2 {

    @Override
    public JsonElement b(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeState((MobileCall.State) src, typeOfSrc, context);
    }

    @Override
    public MobileCall.State a(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String stringObject = json.getAsString();

        // Comparisons are exact and case-sensitive, and their order does not matter because the
        // six strings are distinct.
        if (stringObject.equals("inviting")) {
            return MobileCall.State.INVITING;
        }
        if (stringObject.equals("connecting")) {
            return MobileCall.State.CONNECTING;
        }
        if (stringObject.equals("in_progress")) {
            return MobileCall.State.IN_PROGRESS;
        }
        if (stringObject.equals("finished")) {
            return MobileCall.State.FINISHED;
        }
        if (stringObject.equals("canceled")) {
            return MobileCall.State.CANCELED;
        }
        if (stringObject.equals("failed")) {
            return MobileCall.State.FAILED;
        }

        // Unknown text, e.g. "ringing", is logged as an error and mapped to null rather than
        // throwing, so the decoded field ends up null.
        Timber.e("State [%s] is unknown", stringObject);
        return null;
    }

    public JsonElement serializeState(MobileCall.State src, Type typeOfSrc, JsonSerializationContext context) {
        String state = "";

        // All six constants have a case, so each one is written with its own spelling.
        switch (src) {
            case INVITING:
                state = "inviting";
                break;
            case CONNECTING:
                state = "connecting";
                break;
            case IN_PROGRESS:
                state = "in_progress";
                break;
            case FINISHED:
                state = "finished";
                break;
            case CANCELED:
                state = "canceled";
                break;
            case FAILED:
                state = "failed";
                break;
        }

        // Serializing the String through the context yields a JSON string primitive.
        return context.serialize(state);
    }
}

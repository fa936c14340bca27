// Facade: minified com.google.gson.JsonDeserializer (a = deserialize); Gson receives it as the real interface.
package com.google.gson;

import java.lang.reflect.Type;

public interface g_2<T> extends JsonDeserializer<T> {
    T a(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException;

    @Override
    default T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return a(json, typeOfT, context);
    }
}

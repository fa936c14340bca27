// Facade: minified com.google.gson.JsonSerializer (b = serialize); Gson receives it as the real interface.
package com.google.gson;

import java.lang.reflect.Type;

public interface m_2<T> extends JsonSerializer<T> {
    JsonElement b(T src, Type typeOfSrc, JsonSerializationContext context);

    @Override
    default JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        return b(src, typeOfSrc, context);
    }
}

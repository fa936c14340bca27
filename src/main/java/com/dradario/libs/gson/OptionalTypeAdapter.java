/*
 * Converts Guava Optional values so that a present value is written as its contained value and an
 * absent one as null. Reading deserializes the inner value with the Optional's type argument and
 * wraps the result.
 */
package com.dradario.libs.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.g_2;
import com.google.gson.m_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.common.base.Optional;

public class OptionalTypeAdapter implements g_2, m_2 {

    @Override
    public JsonElement b(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeOptional((Optional) src, typeOfSrc, context);
    }

    @Override
    public Optional a(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // typeOfT must be parameterized, e.g. Optional<String>, or this cast throws
        // ClassCastException. Its first type argument, String here, drives how the inner value is
        // deserialized.
        ParameterizedType t = (ParameterizedType) typeOfT;
        Object o = context.deserialize(json, t.getActualTypeArguments()[0]);
        // A JSON value that deserializes to null becomes Optional.absent().
        return Optional.fromNullable(o);
    }

    public JsonElement serializeOptional(Optional src, Type typeOfSrc, JsonSerializationContext context) {
        // orNull unwraps the value, so the JSON carries no wrapper object, only the inner value or
        // null.
        return context.serialize(src.orNull());
    }
}

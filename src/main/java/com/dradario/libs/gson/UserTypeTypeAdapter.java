/*
 * Converts UserType to and from its type() string. Reading accepts both constants' own spellings
 * plus the literal "volunteer", which also maps to SIGHTED. Writing always emits type(), so a
 * value read from "volunteer" is written back as SIGHTED's own string.
 */
package com.dradario.libs.gson;

import com.dradario.model.UserType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.g_2;
import com.google.gson.m_2;

import java.lang.reflect.Type;

public class UserTypeTypeAdapter implements g_2, m_2 {

    @Override
    public JsonElement b(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeUserType((UserType) src, typeOfSrc, context);
    }

    @Override
    public UserType a(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String type = json.getAsString();

        if (type.equals(UserType.BVI.type())) {
            return UserType.BVI;
        } else if (type.equals(UserType.SIGHTED.type())) {
            return UserType.SIGHTED;
        } else if (type.equals("volunteer")) {
            return UserType.SIGHTED;
        } else {
            // Any other text yields null rather than an exception.
            return null;
        }

    }

    public JsonElement serializeUserType(UserType src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.type());
    }
}

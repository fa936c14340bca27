/*
 * Converts Joda DateTime values to and from ISO-8601 JSON strings. The constructor builds one
 * general ISO parser for reading and one full formatter for writing. b delegates to
 * serializeDateTime, and a turns parse failures into JsonParseException.
 */
package com.dradario.libs.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.g_2;
import com.google.gson.m_2;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class DateTimeTypeAdapter implements g_2, m_2 {

    /**
     * General ISO parser, so input need not match the exact pattern the formatter writes.
     */
    final DateTimeFormatter dateTimeParser;
    final DateTimeFormatter dateTimeFormatter;

    public DateTimeTypeAdapter() {
        dateTimeParser = ISODateTimeFormat.dateTimeParser();
        // Output has the full date, a time with milliseconds and a zone offset.
        dateTimeFormatter = ISODateTimeFormat.dateTime();
    }

    @Override
    public JsonElement b(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeDateTime((DateTime)src, typeOfSrc, context);
    }

    @Override
    public DateTime a(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String str = json.getAsString();

        try {
            return dateTimeParser.parseDateTime(str);
        } catch (IllegalArgumentException ill) {
            throw new JsonParseException("Could not parse " + str + " into a datetime");
        }
    }

    public JsonElement serializeDateTime(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // Formats to text first and serializes that String through the context, so the JSON value
        // is a string primitive.
        return context.serialize(dateTimeFormatter.print(src));
    }
}

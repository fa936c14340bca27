/*
 * Renders an HttpUrl as a String; convert casts src, so any other input type throws
 * ClassCastException.
 */
package app.convert;

import coil.request.Options;

import okhttp3.HttpUrl;

/** Converts a value to its [String] form. */
public final class StringConverter implements Converter {
    @Override
    public Object convert(Object src, Options context) {
        return toText((HttpUrl) src, context);
    }

    public String toText(HttpUrl src, Options context) {
        return src.toString();
    }
}

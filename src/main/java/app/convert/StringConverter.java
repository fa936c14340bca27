package app.convert;

import p9.j_2;

import okhttp3.HttpUrl;

/** Converts a value to its [String] form. */
public final class StringConverter implements Converter {
    @Override
    public Object convert(Object src, j_2 context) {
        // A src of another type throws ClassCastException. A null src fails at toString.
        return toText((HttpUrl) src, context);
    }

    public String toText(HttpUrl src, j_2 context) {
        return src.toString();
    }
}

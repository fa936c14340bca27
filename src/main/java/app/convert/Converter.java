package app.convert;

import coil.request.Options;

/** Converts a value of one type to another. */
public interface Converter {
    /**
     * src must be of the type the implementation casts to, or ClassCastException is thrown.
     */
    Object convert(Object src, Options context);
}

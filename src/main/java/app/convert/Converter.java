package app.convert;

import p9.j_2;

/** Converts a value of one type to another. */
public interface Converter {
    /**
     * src must be of the type the implementation casts to, or ClassCastException is thrown.
     */
    Object convert(Object src, j_2 context);
}

package app.convert;

import p9.j_2;

import vp.v_2;

/** Converts a value to its [String] form. */
public final class StringConverter implements Converter {
    @Override
    public Object convert(Object src, j_2 context) {
        // A src of another type throws ClassCastException. A null src fails at toString.
        return toText((v_2) src, context);
    }

    public String toText(v_2 src, j_2 context) {
        return src.toString();
    }
}

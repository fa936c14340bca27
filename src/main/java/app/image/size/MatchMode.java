package app.image.size;

import lo.a_2;
import lo.b_2;

/**
 * Constant order matters: values() hands them to MODES in declaration order.
 */
public enum MatchMode {
    EXACT,

    INEXACT,

    AUTOMATIC;

    /** Entries built from {@link #values()}. */
    private static final a_2 MODES;

    static {
        MODES = b_2.a(values());
    }
}

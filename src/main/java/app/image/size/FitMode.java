package app.image.size;

import lo.a_2;
import lo.b_2;

/**
 * Adding a constant here also adds it to MODES, built from values().
 */
public enum FitMode {
    FILL,

    FIT;

    /** Entries built from {@link #values()}. */
    private static final a_2 MODES;

    static {
        MODES = b_2.a(values());
    }
}

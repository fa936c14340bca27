/*
 * Enumerates FILL and FIT and keeps them as a Kotlin EnumEntries list built once when the class
 * loads.
 */
package app.image.size;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FitMode {
    FILL,

    FIT;

    /** Entries built from {@link #values()}. */
    private static final EnumEntries MODES;

    static {
        MODES = EnumEntriesKt.enumEntries(values());
    }
}

/*
 * Enumerates EXACT, INEXACT and AUTOMATIC, building a Kotlin EnumEntries list from values() once
 * when the class loads.
 */
package app.image.size;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MatchMode {
    EXACT,

    INEXACT,

    AUTOMATIC;

    /** Entries built from {@link #values()}. */
    private static final EnumEntries MODES;

    static {
        MODES = EnumEntriesKt.enumEntries(values());
    }
}

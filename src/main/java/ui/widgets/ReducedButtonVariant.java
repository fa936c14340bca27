/*
 * Holds three of ButtonVariant's names, without SECONDARY_FILL, also kept as EnumEntries in
 * declaration order.
 */
package ui.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReducedButtonVariant {
    PRIMARY,
    SECONDARY,
    DANGER;

    private static final EnumEntries<ReducedButtonVariant> entries = EnumEntriesKt.enumEntries(values());
}

/*
 * Lists four button variants; entries keeps them as Kotlin EnumEntries in declaration order.
 */
package ui.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonVariant {
    PRIMARY,

    SECONDARY,
    SECONDARY_FILL,

    DANGER;

    private static final EnumEntries<ButtonVariant> entries = EnumEntriesKt.enumEntries(values());
}

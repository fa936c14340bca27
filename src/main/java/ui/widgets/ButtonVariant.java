package ui.widgets;

import lo.EnumEntries;
import lo.EnumEntriesKt;

/**
 * Declaration order fixes ordinals, so reordering changes ordinal() and entries order.
 */
public enum ButtonVariant {
    PRIMARY,

    SECONDARY,
    SECONDARY_FILL,

    DANGER;

    private static final EnumEntries<ButtonVariant> entries = EnumEntriesKt.enumEntries(values());
}

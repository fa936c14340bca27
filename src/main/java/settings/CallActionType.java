/*
 * Two call action kinds, with an entries list built from values().
 */
package settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallActionType {
    STANDARD,
    ACTION_EXTERNAL;

    private static final EnumEntries<CallActionType> entries = EnumEntriesKt.enumEntries(values());
}

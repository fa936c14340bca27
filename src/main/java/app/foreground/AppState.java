/*
 * Two app visibility states; LOOKUP holds their Kotlin entries list.
 */
package app.foreground;

public enum AppState {

    FOREGROUND,
    BACKGROUND;

    private static final kotlin.enums.EnumEntries LOOKUP = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

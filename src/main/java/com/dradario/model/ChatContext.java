/*
 * Two chat contexts with no wire string attached. getEntries returns the Kotlin EnumEntries list
 * that is built once.
 */
package com.dradario.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatContext {
    ANDROID_ACTION,
    CHAT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

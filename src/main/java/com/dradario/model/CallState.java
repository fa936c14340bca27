/*
 * Call states paired with their wire strings. The strings match the spellings
 * MobileCallStateTypeAdapter uses for MobileCall.State, and the constants appear in the same order
 * as in that enum.
 */
package com.dradario.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallState {
    INVITING("inviting"),
    CONNECTING("connecting"),
    IN_PROGRESS("in_progress"),
    CANCELED("canceled"),
    FINISHED("finished"),
    FAILED("failed");

    private final String value;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    CallState(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}

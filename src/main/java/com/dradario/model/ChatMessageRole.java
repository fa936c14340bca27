/*
 * Chat message roles, each paired with the string getValue returns. For ASSISTANT that text
 * differs from the constant name, so code needing the wire text must use getValue rather than
 * name().
 */
package com.dradario.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatMessageRole {
    SYSTEM("system"),
    ASSISTANT("gpt-4-assistant"),
    USER("user"),
    UNKNOWN("unknown");

    private final String value;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ChatMessageRole(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}

package com.dradario.model;

import lo.a_2;
import lo.b_2;

public enum ChatMessageRole {
    SYSTEM("system"),
    /**
     * ASSISTANT's value differs from its name and must stay exact.
     */
    ASSISTANT("gpt-4-assistant"),
    USER("user"),
    UNKNOWN("unknown");

    private final String value;
    private static final a_2 $ENTRIES = b_2.a(values());

    ChatMessageRole(String str) {
        this.value = str;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}

package com.dradario.model;

import lo.a_2;
import lo.b_2;

public enum CallProvider {
    /**
     * The adapter reads and writes these lowercase values; changing one changes the format.
     */
    TWILIO("twilio"),
    OPEN_TOK("opentok");

    private final String value;
    private static final a_2 $ENTRIES = b_2.a(values());

    CallProvider(String str) {
        this.value = str;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}

/*
 * Names the video call providers, each with the lowercase wire string it uses in JSON.
 * CallProviderTypeAdapter and DeviceSummary both use getValue, so changing a value changes what is
 * read and written.
 */
package com.dradario.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallProvider {
    TWILIO("twilio"),
    OPEN_TOK("opentok");

    private final String value;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    CallProvider(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}

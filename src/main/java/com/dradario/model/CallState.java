package com.dradario.model;

import lo.a_2;
import lo.b_2;

/**
 * Same six strings as MobileCall.State uses in its adapter, though CANCELED comes before FINISHED
 * here.
 */
public enum CallState {
    INVITING("inviting"),
    CONNECTING("connecting"),
    IN_PROGRESS("in_progress"),
    CANCELED("canceled"),
    FINISHED("finished"),
    FAILED("failed");

    private final String value;
    private static final a_2 $ENTRIES = b_2.a(values());

    CallState(String str) {
        this.value = str;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}

/*
 * Reasons a call failed, each with a wire string. toString returns that string instead of the
 * constant name, so concatenation and logging show e.g. "timeout_inviting".
 */
package com.dradario.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MobileCallFailedReason {
    TIMEOUT_INVITING("timeout_inviting"),
    TIMEOUT_CONNECTING("timeout_connecting"),
    TIMEOUT_IN_PROGRESS("timeout_in_progress"),
    CALL_PROVIDER("call_provider"),
    PARTICIPANT("participant");

    private final String str;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MobileCallFailedReason(String str) {
        this.str = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getStr() {
        return this.str;
    }

    @Override
    public String toString() {
        return this.str;
    }
}

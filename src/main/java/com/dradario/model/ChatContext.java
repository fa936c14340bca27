package com.dradario.model;

import lo.a_2;
import lo.b_2;

public enum ChatContext {
    ANDROID_ACTION,
    CHAT;

    /**
     * Built once from values(); getEntries always returns this one instance.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

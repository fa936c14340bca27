/*
 * Lists the sign-in methods. getEntries exposes them as a Kotlin EnumEntries list that is built
 * once from values().
 */
package com.dradario.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthType {
    EMAIL,
    FACEBOOK,
    GOOGLE,
    SAML2;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

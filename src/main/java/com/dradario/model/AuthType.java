package com.dradario.model;

import lo.a_2;
import lo.b_2;

public enum AuthType {
    EMAIL,
    FACEBOOK,
    GOOGLE,
    SAML2;

    /**
     * Built once from values() when the enum loads; getEntries always returns this same instance.
     */
    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

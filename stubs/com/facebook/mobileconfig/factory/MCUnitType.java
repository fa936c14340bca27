// Stand-in for the mobile-config library (Meta-internal, not served): the units a config parameter is keyed by.
package com.facebook.mobileconfig.factory;

public final class MCUnitType {
    private MCUnitType() {
    }

    /** Keyed by the signed-in user. */
    public static final class UserId {
        private UserId() {
        }
    }
}

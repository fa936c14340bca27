// Stand-in for the mobile-config library (Meta-internal, not served): a typed handle on one config parameter.
package com.facebook.mobileconfig.factory;

/** T is the parameter's value type, U the unit it is keyed by. */
public final class MCSpecifier<T, U> {
    public final long param;

    public MCSpecifier(long param) {
        this.param = param;
    }
}

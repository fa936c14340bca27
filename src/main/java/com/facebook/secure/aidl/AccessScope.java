package com.facebook.secure.aidl;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.aidl.exception.InvalidAccessScopeException;
import com.facebook.secure.trustedapp.TrustedAppHelper;
import com.facebook.secure.trustedapp.TrustedCaller;

/** Different scopes of apps that should have access to an AIDL stub */
@Nullsafe(Nullsafe.Mode.LOCAL)
public enum AccessScope {
    /** Only allow access for apps with a matching application package name */
    SAME_APP,
    /** Allow access for any application in the same family of apps from Facebook */
    ALL_FAMILY,
    /** Allow access for any application */
    PUBLIC;

    /**
     * PUBLIC yields null, meaning no caller check; the other scopes build a new TrustedCaller on
     * every call.
     */
    public TrustedCaller getTrustedCaller() {
        switch (this) {
            case PUBLIC:
                return null;
            case SAME_APP:
                return TrustedCaller.builder().enableTrustedAppSamePackage().build();
            case ALL_FAMILY:
                return TrustedCaller.builder().setTrustedApp(TrustedAppHelper.createAllFBFamilyTrustedApp()).build();
            // Reached only if a constant is added to this enum without its own case here.
            default:
                throw new InvalidAccessScopeException("A TrustedCaller was not defined for access scope: " + name());
        }
    }
}

package com.facebook.secure.aidl;

import com.facebook.secure.trustedapp.TrustedCaller;

/**
 * Indicates whether or not to enforce package isolation for each secure AIDL interface based on a
 * service ID
 */
public interface ISecureAIDLTrustedCallerMap {
    /** Returns TrustedCaller to use in determining access for the interface slot */
    TrustedCaller getTrustedCaller(int serviceID);
}

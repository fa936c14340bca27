/*
 * Thrown by AccessScope when a scope has no TrustedCaller mapping; as a SecureAIDLException it is
 * also a SecurityException.
 */
package com.facebook.secure.aidl.exception;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class InvalidAccessScopeException extends SecureAIDLException {
    public InvalidAccessScopeException() {
        super();
    }

    public InvalidAccessScopeException(String string) {
        super(string);
    }

    public InvalidAccessScopeException(Exception exception) {
        super(exception);
    }
}

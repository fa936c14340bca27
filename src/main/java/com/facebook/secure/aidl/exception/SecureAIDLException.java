/*
 * Common parent of the secure AIDL errors; extending SecurityException lets callers catch it as
 * one, and each constructor passes straight to the superclass.
 */
package com.facebook.secure.aidl.exception;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class SecureAIDLException extends SecurityException {
    public SecureAIDLException() {
        super();
    }

    public SecureAIDLException(String string) {
        super(string);
    }

    public SecureAIDLException(Exception exception) {
        super(exception);
    }
}

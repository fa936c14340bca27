package com.facebook.secure.aidl.exception;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Represents an error caused by accessing the global map before a secure AIDL mapping is added or
 * by using an invalid key
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class StubGlobalMapException extends SecureAIDLException {
    public StubGlobalMapException() {
        super();
    }

    public StubGlobalMapException(String string) {
        super(string);
    }

    /**
     * Keeps the given exception as the cause, so its stack trace is preserved when rethrown.
     */
    public StubGlobalMapException(Exception exception) {
        super(exception);
    }
}

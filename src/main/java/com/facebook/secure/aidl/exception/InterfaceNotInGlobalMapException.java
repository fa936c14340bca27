package com.facebook.secure.aidl.exception;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Represents an error caused by accessing the global map before an interface is added or by an
 * invalid key
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class InterfaceNotInGlobalMapException extends SecureAIDLException {
    /**
     * Unchecked, because it descends from SecurityException, so SecurityException handlers also
     * catch it.
     */
    public InterfaceNotInGlobalMapException() {
      super();
    }

    public InterfaceNotInGlobalMapException(String string) {
        super(string);
    }

    /**
     * Keeps the given exception as the cause.
     */
    public InterfaceNotInGlobalMapException(Exception exception) {
        super(exception);
    }
}

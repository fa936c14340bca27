/*
 * Plain holder for a mobile call session failure, pairing a reason with a map of free-form extra
 * details.
 */
package com.dradario.libs.mobilecall;

import java.util.HashMap;

public class MobileCallSessionError {

    public enum Reason{
        FAILED_TO_CONNECT("failed_to_connect"),
        OTHER("other");

        private final String value;

        Reason(String value) {
            this.value = value;
        }

        /**
         * Gives the lowercase snake_case value, e.g. "failed_to_connect", not the constant name.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    public Reason reason;

    public HashMap<String, Object> extras;

    public static MobileCallSessionError create(Reason reason, HashMap<String, Object> extras) {
        MobileCallSessionError error = new MobileCallSessionError();
        // Keeps the caller's map reference, so later changes to it show here.
        error.extras = extras;
        error.reason = reason;
        return error;
    }
}

/*
 * Call state enum whose constants map to the numbers 0, 1 and 2. forNumber is the only mapping
 * from number to constant, and the value map and the verifier both delegate to it. A new state
 * therefore has to be added to forNumber before it is recognized.
 */
package com.meta.assistant;

import com.google.protobuf.Internal;

public enum CallSvcCallState implements Internal.EnumLite {
    IDLE(0),
    RINGING(1),
    ACTIVE(2),
    /**
     * Stands for any number with no constant, such as 7. Its -1 is never written, because
     * getNumber throws for it.
     */
    UNRECOGNIZED(-1);
    
    public static final int ACTIVE_VALUE = 2;
    public static final int IDLE_VALUE = 0;
    public static final int RINGING_VALUE = 1;
    private static final Internal.EnumLiteMap<CallSvcCallState> internalValueMap = new Internal.EnumLiteMap<CallSvcCallState>() {
        public CallSvcCallState findValueByNumber(int number) {
            return CallSvcCallState.forNumber(number);
        }
    };
    private final int value;

    private static final class CallSvcCallStateVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new CallSvcCallStateVerifier();

        private CallSvcCallStateVerifier() {
        }

        public boolean isInRange(int number) {
            return CallSvcCallState.forNumber(number) != null;
        }
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static CallSvcCallState valueOf(int value) {
        return forNumber(value);
    }

    public static CallSvcCallState forNumber(int value) {
        if (value == 0) {
            return IDLE;
        }
        if (value == 1) {
            return RINGING;
        }
        // Any number other than 0, 1 or 2 gives null, as in forNumber(3); the container's getState
        // turns that null into UNRECOGNIZED.
        if (value != 2) {
            return null;
        }
        return ACTIVE;
    }

    public static Internal.EnumLiteMap<CallSvcCallState> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return CallSvcCallStateVerifier.INSTANCE;
    }

    CallSvcCallState(int value) {
        this.value = value;
    }
}

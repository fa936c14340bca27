/*
 * Maps call attribute numbers 0 to 3, for group call, video call, muted microphone and camera off,
 * to enum constants and back for protobuf lite. The value map, the deprecated valueOf(int) and the
 * verifier each go through forNumber, so they share one notion of a known number.
 */
package com.meta.assistant;

import com.google.protobuf.Internal;

public enum CallSvcCallAttributes implements Internal.EnumLite {
    GROUP_CALL(0),
    VIDEO_CALL(1),
    MICROPHONE_MUTED(2),
    CAMERA_OFF(3),
    UNRECOGNIZED(-1);
    
    public static final int CAMERA_OFF_VALUE = 3;
    public static final int GROUP_CALL_VALUE = 0;
    public static final int MICROPHONE_MUTED_VALUE = 2;
    public static final int VIDEO_CALL_VALUE = 1;
    private static final Internal.EnumLiteMap<CallSvcCallAttributes> internalValueMap = new Internal.EnumLiteMap<CallSvcCallAttributes>() {
        public CallSvcCallAttributes findValueByNumber(int i) {
            return CallSvcCallAttributes.forNumber(i);
        }
    };
    private final int value;

    @Deprecated
    public static CallSvcCallAttributes valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Only UNRECOGNIZED lacks a usable number and throws here.
     */
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    CallSvcCallAttributes(int i) {
        this.value = i;
    }

    /**
     * Each known number is checked in turn; anything else, such as 4 or -1, yields null rather
     * than UNRECOGNIZED, so callers must handle null.
     */
    public static CallSvcCallAttributes forNumber(int i) {
        if (i == 0) {
            return GROUP_CALL;
        }
        if (i == 1) {
            return VIDEO_CALL;
        }
        if (i == 2) {
            return MICROPHONE_MUTED;
        }
        if (i != 3) {
            return null;
        }
        return CAMERA_OFF;
    }

    public static Internal.EnumLiteMap<CallSvcCallAttributes> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return CallSvcCallAttributesVerifier.INSTANCE;
    }

    private static final class CallSvcCallAttributesVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new CallSvcCallAttributesVerifier();

        public boolean isInRange(int i) {
            return CallSvcCallAttributes.forNumber(i) != null;
        }
    }
}

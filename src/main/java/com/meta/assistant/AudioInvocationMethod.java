/*
 * Maps the numbers that describe how an audio request was started to enum constants and back, as
 * protobuf lite expects of an enum. forNumber is the one lookup shared by valueOf(int), the value
 * map and the verifier, so all three accept the same numbers: 0 through 8 and 999.
 */
package com.meta.assistant;

import com.google.protobuf.Internal;

public enum AudioInvocationMethod implements Internal.EnumLite {
    UNKNOWN(0),
    WAKEWORD(1),
    USER_GESTURE(2),
    MULTITURN(3),
    EVENT(4),
    SMART_FOLLOW_UP(5),
    AUDIO_LOGGING(6),
    APP(7),
    LIVE_AI(8),
    TEST(999),
    /**
     * UNRECOGNIZED covers numbers outside that set; forNumber never returns it, and getNumber
     * throws for it.
     */
    UNRECOGNIZED(-1);
    
    public static final int APP_VALUE = 7;
    public static final int AUDIO_LOGGING_VALUE = 6;
    public static final int EVENT_VALUE = 4;
    public static final int LIVE_AI_VALUE = 8;
    public static final int MULTITURN_VALUE = 3;
    public static final int SMART_FOLLOW_UP_VALUE = 5;
    public static final int TEST_VALUE = 999;
    public static final int UNKNOWN_VALUE = 0;
    public static final int USER_GESTURE_VALUE = 2;
    public static final int WAKEWORD_VALUE = 1;
    private static final Internal.EnumLiteMap<AudioInvocationMethod> internalValueMap = new Internal.EnumLiteMap<AudioInvocationMethod>() {
        public AudioInvocationMethod findValueByNumber(int i) {
            return AudioInvocationMethod.forNumber(i);
        }
    };
    private final int value;

    @Deprecated
    public static AudioInvocationMethod valueOf(int i) {
        return forNumber(i);
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    AudioInvocationMethod(int i) {
        this.value = i;
    }

    /**
     * Zero is tested first; other numbers go through two nested switches, the outer one for 6 to 8
     * and its default holding 999 and 1 to 5. Example: 999 misses the outer cases, reaches the
     * inner case and yields TEST; 4 likewise yields EVENT; 9 or -1 reaches the inner default and
     * yields null.
     */
    public static AudioInvocationMethod forNumber(int i) {
        if (i != 0) {
            switch (i) {
                case 6:
                    return AUDIO_LOGGING;
                case 7:
                    return APP;
                case 8:
                    return LIVE_AI;
                default:
                    switch (i) {
                        case 999:
                            return TEST;
                        default:
                            return null;
                        case 1:
                            return WAKEWORD;
                        case 2:
                            return USER_GESTURE;
                        case 3:
                            return MULTITURN;
                        case 4:
                            return EVENT;
                        case 5:
                            return SMART_FOLLOW_UP;
                    }
            }
        } else {
            return UNKNOWN;
        }
    }

    public static Internal.EnumLiteMap<AudioInvocationMethod> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AudioInvocationMethodVerifier.INSTANCE;
    }

    private static final class AudioInvocationMethodVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AudioInvocationMethodVerifier();

        /**
         * This range check accepts 999 but rejects the gap from 9 to 998 and all negative values,
         * -1 included.
         */
        public boolean isInRange(int i) {
            return AudioInvocationMethod.forNumber(i) != null;
        }
    }
}

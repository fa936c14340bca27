/*
 * Enum naming which source a call state came from, numbered 0 through 5. forNumber does the lookup
 * from number to constant, and both the value map and the verifier reuse it, so the three can't
 * disagree about which numbers are valid.
 */
package com.meta.assistant;

import com.google.protobuf.Internal;

public enum CallSvcCallStateProvider implements Internal.EnumLite {
    MERGED(0),
    HFP(1),
    MESSENGER(2),
    WHATSAPP(3),
    ANDROID_SDK(4),
    INSTAGRAM(5),
    /**
     * The container's getStateFor returns this for a stored number outside 0 to 5. It has no
     * number of its own, so getNumber throws rather than return -1.
     */
    UNRECOGNIZED(-1);
    
    public static final int ANDROID_SDK_VALUE = 4;
    public static final int HFP_VALUE = 1;
    public static final int INSTAGRAM_VALUE = 5;
    public static final int MERGED_VALUE = 0;
    public static final int MESSENGER_VALUE = 2;
    public static final int WHATSAPP_VALUE = 3;
    private static final Internal.EnumLiteMap<CallSvcCallStateProvider> internalValueMap = new Internal.EnumLiteMap<CallSvcCallStateProvider>() {
        public CallSvcCallStateProvider findValueByNumber(int number) {
            return CallSvcCallStateProvider.forNumber(number);
        }
    };
    private final int value;

    private static final class CallSvcCallStateProviderVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new CallSvcCallStateProviderVerifier();

        private CallSvcCallStateProviderVerifier() {
        }

        /**
         * Checks the number against forNumber, so 5 is in range and 6 is not.
         */
        public boolean isInRange(int number) {
            return CallSvcCallStateProvider.forNumber(number) != null;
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
    public static CallSvcCallStateProvider valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Checks each number in turn. 0 gives MERGED, which is also what an unset field in the
     * container reads as, since its stateFor_ starts at 0.
     */
    public static CallSvcCallStateProvider forNumber(int value) {
        if (value == 0) {
            return MERGED;
        }
        if (value == 1) {
            return HFP;
        }
        if (value == 2) {
            return MESSENGER;
        }
        if (value == 3) {
            return WHATSAPP;
        }
        if (value == 4) {
            return ANDROID_SDK;
        }
        if (value != 5) {
            return null;
        }
        return INSTAGRAM;
    }

    public static Internal.EnumLiteMap<CallSvcCallStateProvider> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return CallSvcCallStateProviderVerifier.INSTANCE;
    }

    CallSvcCallStateProvider(int value) {
        this.value = value;
    }
}

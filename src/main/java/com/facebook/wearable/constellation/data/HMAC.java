/*
 * Protobuf lite enum with one known value, Hmac512 at 0, plus UNRECOGNIZED for numbers that
 * forNumber does not know; the value map and the verifier both resolve numbers through forNumber.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.Internal;

public enum HMAC implements Internal.EnumLite {
    Hmac512(0),
    UNRECOGNIZED(-1);
    
    public static final int Hmac512_VALUE = 0;
    private static final Internal.EnumLiteMap<HMAC> internalValueMap = new Internal.EnumLiteMap<HMAC>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public HMAC findValueByNumber(int number) {
            return HMAC.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED holds -1 but has no real wire number, so asking for it throws rather than
        // returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static HMAC valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 maps to Hmac512; every other number, including -1, returns null rather than
     * UNRECOGNIZED.
     */
    public static HMAC forNumber(int value) {
        if (value != 0) {
            return null;
        }
        return Hmac512;
    }

    public static Internal.EnumLiteMap<HMAC> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return HMACVerifier.INSTANCE;
    }

    private static final class HMACVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new HMACVerifier();

        private HMACVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // True only for 0, since forNumber returns null for everything else.
            return HMAC.forNumber(number) != null;
        }
    }

    private HMAC(int value) {
        this.value = value;
    }
}

/*
 * Maps wire numbers to elliptic curve constants for protobuf-lite, with forNumber as the single
 * lookup that both the value map and the verifier delegate to, so their answers always agree.
 */
package com.lorletix.atc;

import com.google.protobuf.Internal;

public enum EllipticCurve implements Internal.EnumLite {
    Secp256r1(0),
    /**
     * Holds -1 only as a marker for numbers with no constant; forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    public static final int Secp256r1_VALUE = 0;
    private static final Internal.EnumLiteMap<EllipticCurve> internalValueMap;
    private final int value;

    static {
        internalValueMap = new Internal.EnumLiteMap<EllipticCurve>() {
            @Override
            public EllipticCurve findValueByNumber(int number) {
                return EllipticCurve.forNumber(number);
            }
        };
    }

    private static final class EllipticCurveVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE;

        static {
            INSTANCE = new EllipticCurveVerifier();
        }

        private EllipticCurveVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            return EllipticCurve.forNumber(number) != null;
        }
    }

    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED so that -1 never leaks out as a wire number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static EllipticCurve valueOf(int value2) {
        return forNumber(value2);
    }

    public static EllipticCurve forNumber(int value2) {
        // Only 0 maps to Secp256r1; for example, 1 or -1 yields null, which isInRange turns into
        // false.
        return value2 != 0 ? null : Secp256r1;
    }

    public static Internal.EnumLiteMap<EllipticCurve> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return EllipticCurveVerifier.INSTANCE;
    }

    private EllipticCurve(int value2) {
        this.value = value2;
    }
}

/*
 * Maps the wire numbers 0, 1 and 2 to Wi-Fi band constants for protobuf lite code, and maps them
 * back. forNumber is the one lookup: the value map, the deprecated valueOf and the verifier all
 * delegate to it, so any number it maps to null counts as unknown everywhere.
 */
package com.lorletix.atc;

import com.google.protobuf.Internal;

public enum WifiBand implements Internal.EnumLite {
    BAND_UNSPECIFIED(0),
    BAND_2_4_GHZ(1),
    BAND_5_GHZ(2),
    /**
     * forNumber never returns UNRECOGNIZED, and getNumber throws for it, so its -1 is never read
     * or written.
     */
    UNRECOGNIZED(-1);
    
    public static final int BAND_2_4_GHZ_VALUE = 1;
    public static final int BAND_5_GHZ_VALUE = 2;
    public static final int BAND_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<WifiBand> internalValueMap = new Internal.EnumLiteMap<WifiBand>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public WifiBand findValueByNumber(int number) {
            return WifiBand.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static WifiBand valueOf(int number) {
        return forNumber(number);
    }

    public static WifiBand forNumber(int number) {
        if (number == 0) {
            return BAND_UNSPECIFIED;
        }
        if (number == 1) {
            return BAND_2_4_GHZ;
        }
        // Any number other than 0, 1 or 2 gives null. For example, forNumber(3) returns null, so
        // the verifier reports 3 as out of range.
        if (number != 2) {
            return null;
        }
        return BAND_5_GHZ;
    }

    public static Internal.EnumLiteMap<WifiBand> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return WifiBandVerifier.INSTANCE;
    }

    private static final class WifiBandVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new WifiBandVerifier();

        private WifiBandVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return WifiBand.forNumber(number) != null;
        }
    }

    private WifiBand(int value) {
        this.value = value;
    }
}

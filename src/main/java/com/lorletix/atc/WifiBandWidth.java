/*
 * Maps the wire numbers 0 to 6 to Wi-Fi channel width constants for protobuf lite code, and maps
 * them back. forNumber is the single lookup: the value map, the deprecated valueOf and the
 * verifier each delegate to it, so the switch there decides which numbers are known. Each
 * constant's number is fixed at construction in the private value field.
 */
package com.lorletix.atc;

import com.google.protobuf.Internal;

public enum WifiBandWidth implements Internal.EnumLite {
    BW_UNSPECIFIED(0),
    BW_20MHZ(1),
    BW_40MHZ(2),
    BW_80MHZ(3),
    BW_80P80MHZ(4),
    BW_160MHZ(5),
    BW_320MHZ(6),
    /**
     * forNumber never produces UNRECOGNIZED; its -1 only fills the constructor argument, and
     * getNumber refuses it.
     */
    UNRECOGNIZED(-1);
    
    public static final int BW_160MHZ_VALUE = 5;
    public static final int BW_20MHZ_VALUE = 1;
    public static final int BW_320MHZ_VALUE = 6;
    public static final int BW_40MHZ_VALUE = 2;
    public static final int BW_80MHZ_VALUE = 3;
    public static final int BW_80P80MHZ_VALUE = 4;
    public static final int BW_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<WifiBandWidth> internalValueMap = new Internal.EnumLiteMap<WifiBandWidth>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public WifiBandWidth findValueByNumber(int number) {
            return WifiBandWidth.forNumber(number);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Callers that serialize a value must exclude UNRECOGNIZED first, since this throws
        // IllegalArgumentException.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static WifiBandWidth valueOf(int number) {
        return forNumber(number);
    }

    public static WifiBandWidth forNumber(int number) {
        switch (number) {
            case 0:
                return BW_UNSPECIFIED;
            case 1:
                return BW_20MHZ;
            case 2:
                return BW_40MHZ;
            case 3:
                return BW_80MHZ;
            case 4:
                return BW_80P80MHZ;
            case 5:
                return BW_160MHZ;
            case 6:
                return BW_320MHZ;
            // Numbers outside 0 to 6, including negatives such as -1, fall through to null. For
            // example, forNumber(7) is null, so isInRange(7) is false.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<WifiBandWidth> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return WifiBandWidthVerifier.INSTANCE;
    }

    private static final class WifiBandWidthVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new WifiBandWidthVerifier();

        private WifiBandWidthVerifier() {
        }

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // A new width constant also needs a case in forNumber, or the verifier reports its
            // number as out of range.
            return WifiBandWidth.forNumber(number) != null;
        }
    }

    private WifiBandWidth(int value) {
        this.value = value;
    }
}

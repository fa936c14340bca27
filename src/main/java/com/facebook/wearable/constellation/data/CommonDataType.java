/*
 * Protobuf enum with one known wire number, 0 for P2P_INFO_TYPE, while UNRECOGNIZED stands for any
 * other number. forNumber maps numbers to constants, and both the value map and the verifier reuse
 * it, so parsing code can look numbers up or range-check them.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.Internal;

public enum CommonDataType implements Internal.EnumLite {
    P2P_INFO_TYPE(0),
    UNRECOGNIZED(-1);
    
    public static final int P2P_INFO_TYPE_VALUE = 0;
    private static final Internal.EnumLiteMap<CommonDataType> internalValueMap = new Internal.EnumLiteMap<CommonDataType>() { // from class: com.facebook.wearable.constellation.data.CommonDataType.1
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public CommonDataType findValueByNumber(int i) {
            return CommonDataType.forNumber(i);
        }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // Throws for UNRECOGNIZED because its -1 is only a marker, not a number to serialize.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static CommonDataType valueOf(int i) {
        return forNumber(i);
    }

    public static CommonDataType forNumber(int i) {
        // Any number other than 0, for example 1 or -1, gives null rather than UNRECOGNIZED, so
        // callers must handle null themselves.
        if (i != 0) {
            return null;
        }
        return P2P_INFO_TYPE;
    }

    public static Internal.EnumLiteMap<CommonDataType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return CommonDataTypeVerifier.INSTANCE;
    }

    private static final class CommonDataTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new CommonDataTypeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int i) {
            return CommonDataType.forNumber(i) != null;
        }
    }

    CommonDataType(int i) {
        this.value = i;
    }
}

/*
 * Maps wire numbers to product constants for protobuf enums: forNumber resolves known numbers, the
 * value map and verifier both delegate to it, and UNRECOGNIZED has no usable number.
 */
package com.facebook.wearable.constellation.data;

import com.google.protobuf.Internal;

public enum Product implements Internal.EnumLite {
    UNKNOWN_PRODUCT(0),
    STELLA(257),
    SUPERNOVA(258),
    HYPERNOVA(259),
    MILAN(769),
    UNRECOGNIZED(-1);

    public static final int HYPERNOVA_VALUE = 259;
    public static final int MILAN_VALUE = 769;
    public static final int STELLA_VALUE = 257;
    public static final int SUPERNOVA_VALUE = 258;
    public static final int UNKNOWN_PRODUCT_VALUE = 0;
    private static final Internal.EnumLiteMap<Product> internalValueMap = new Internal.EnumLiteMap<Product>() {
        @Override
        public Product findValueByNumber(int i) {
            return Product.forNumber(i);
        }
    };
    private final int value;

    /**
     * Deprecated alias that just calls forNumber, so it returns null for unknown numbers rather
     * than throwing.
     */
    @Deprecated
    public static Product valueOf(int i) {
        return forNumber(i);
    }

    private Product(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 but has no wire number, so asking for it throws rather than
        // returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Returns null, not UNRECOGNIZED, for unknown numbers: 260 falls through to default, and -1
     * also gives null.
     */
    public static Product forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_PRODUCT;
        }
        if (i == 769) {
            return MILAN;
        }
        switch (i) {
            case 257:
                return STELLA;
            case 258:
                return SUPERNOVA;
            case 259:
                return HYPERNOVA;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Product> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ProductVerifier.INSTANCE;
    }

    private static final class ProductVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new ProductVerifier();

        @Override
        public boolean isInRange(int i) {
            // A number is in range exactly when forNumber knows it, so 259 passes and -1 fails.
            return Product.forNumber(i) != null;
        }
    }
}

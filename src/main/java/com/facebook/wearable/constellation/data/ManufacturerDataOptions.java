/*
 * Maps the integer codes 0, 1 and 2 to three named options and back, with UNRECOGNIZED standing
 * for any other code. forNumber is the single lookup, and valueOf, the value map and the range
 * verifier all delegate to it. Adding a constant therefore needs a matching case there. getNumber
 * returns the stored code but refuses UNRECOGNIZED.
 */
package com.facebook.wearable.constellation.data;

public enum ManufacturerDataOptions implements
        com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PAIRING_ALLOWED = 0;</code>
     */
    PAIRING_ALLOWED(0),
    /**
     * <code>USER_PROVISIONED = 1;</code>
     */
    USER_PROVISIONED(1),
    /**
     * <code>USER_IMPACTFUL = 2;</code>
     */
    USER_IMPACTFUL(2),
    /**
     * Stands for codes outside 0 to 2. Its -1 is never handed out, because getNumber throws for
     * this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PAIRING_ALLOWED = 0;</code>
     */
    public static final int PAIRING_ALLOWED_VALUE = 0;
    /**
     * <code>USER_PROVISIONED = 1;</code>
     */
    public static final int USER_PROVISIONED_VALUE = 1;
    /**
     * <code>USER_IMPACTFUL = 2;</code>
     */
    public static final int USER_IMPACTFUL_VALUE = 2;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ManufacturerDataOptions valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unmatched codes give null rather than UNRECOGNIZED, so forNumber(3) and forNumber(-1) both
     * return null.
     */
    public static ManufacturerDataOptions forNumber(int value) {
        switch (value) {
            case 0:
                return PAIRING_ALLOWED;
            case 1:
                return USER_PROVISIONED;
            case 2:
                return USER_IMPACTFUL;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ManufacturerDataOptions>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Stateless table returned by internalGetValueMap; each lookup is just a call to forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            ManufacturerDataOptions> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ManufacturerDataOptions>() {
                @Override
                public ManufacturerDataOptions findValueByNumber(int val) {
                    return ManufacturerDataOptions.forNumber(val);
                }
            };

    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return ManufacturerDataOptionsVerifier.INSTANCE;
    }

    private static final class ManufacturerDataOptionsVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new ManufacturerDataOptionsVerifier();

        @Override
        public boolean isInRange(int number) {
            // A code is in range exactly when forNumber knows it, so 2 passes and 3 fails.
            return ManufacturerDataOptions.forNumber(number) != null;
        }
    }

    /**
     * Code fixed by each constant's declaration; -1 belongs only to UNRECOGNIZED.
     */
    private final int value;

    private ManufacturerDataOptions(int value) {
        this.value = value;
    }
}

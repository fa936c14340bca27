package com.facebook.wearable.constellation.data;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Represents the vendor.
 * </pre>
 */
public enum Vendor
        implements Internal.EnumLite {
    /**
     * <code>UNKNOWN_VENDOR = 0;</code>
     */
    UNKNOWN_VENDOR(0),
    /**
     * <code>FACEBOOK = 427;</code>
     */
    FACEBOOK(427),
    /**
     * <code>OCULUS = 1422;</code>
     */
    OCULUS(1422),
    /**
     * UNRECOGNIZED has no wire number: forNumber never returns it and getNumber throws for it.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>UNKNOWN_VENDOR = 0;</code>
     */
    public static final int UNKNOWN_VENDOR_VALUE = 0;
    /**
     * <code>FACEBOOK = 427;</code>
     */
    public static final int FACEBOOK_VALUE = 427;
    /**
     * <code>OCULUS = 1422;</code>
     */
    public static final int OCULUS_VALUE = 1422;


    @Override
    public final int getNumber() {
        // Callers must rule out UNRECOGNIZED before asking for a number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Vendor valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Vendor forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_VENDOR;
            case 427: return FACEBOOK;
            case 1422: return OCULUS;
            // Any other number, including -1, yields null rather than UNRECOGNIZED.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<Vendor>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            Vendor> internalValueMap =
            new Internal.EnumLiteMap<Vendor>() {
                @Override
                public Vendor findValueByNumber(int number) {
                    return Vendor.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return VendorVerifier.INSTANCE;
    }

    private static final class VendorVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new VendorVerifier();
        @Override
        public boolean isInRange(int number) {
            // Only 0, 427 and 1422 count as in range; every other number fails.
            return Vendor.forNumber(number) != null;
        }
    };

    private final int value;

    /**
     * Each constant keeps its declared wire number, which getNumber returns unchanged.
     */
    private Vendor(int value) {
        this.value = value;
    }
}
